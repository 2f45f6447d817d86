package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.io.File;

public final class TempDirProvider implements Provider {

    public final InstanceSupplier tempDirSupplier;


    public TempDirProvider(InstanceSupplier tempDirSupplier) {
        this.tempDirSupplier = tempDirSupplier;
    }



    @Override
    public final Object get() {
        // A missing supplier, or one that returns null, falls back to the temp directory. Each
        // fallback creates a new temp file there and deletes it again.
        try {
            ValueProvider5 temp = (ValueProvider5) tempDirSupplier.value;
            if (temp != null) {
                File file = (File) temp.invoke();
                if (file != null) {
                    return file;
                }
            }
            // Fall back to the directory holding a fresh temp file.
            File tempFile = File.createTempFile("EventAggregator", null);
            File parentFile = tempFile.getParentFile();
            tempFile.delete();
            Preconditions.checkNotNull(parentFile);
            return parentFile;
        } catch (Throwable e) {
            // Checked exceptions such as IOException propagate undeclared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

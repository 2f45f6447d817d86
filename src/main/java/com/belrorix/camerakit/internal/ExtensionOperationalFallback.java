package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * The extension point handle used for the extension operational metric source factory when the extension classes fail to load: there is
 * nothing to close.
 */
public final class ExtensionOperationalFallback implements Closeable {
    public static final ExtensionOperationalFallback INSTANCE = new ExtensionOperationalFallback();

    private ExtensionOperationalFallback() {
    }

    @Override
    public void close() {
    }
}

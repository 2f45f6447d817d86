package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Rethrows the errors no stream may swallow: virtual machine errors and linkage errors.
 */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}

package com.belrorix.camerakit.internal;

/**
 * Rethrows errors and unchecked exceptions as they are and wraps checked ones.
 */
public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        return ErrorHandler.wrapOrThrow(error);
    }
}

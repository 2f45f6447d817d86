package com.belrorix.camerakit.internal;

/**
 * Rethrows an error from a blocking wait: errors and unchecked exceptions as they are, checked
 * ones wrapped.
 */
public final class Errors {
    private Errors() {
    }

    public static RuntimeException propagate(Throwable error) {
        throw ErrorHandler.wrapOrThrow(error);
    }
}

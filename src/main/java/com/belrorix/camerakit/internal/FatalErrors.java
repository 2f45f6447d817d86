package com.belrorix.camerakit.internal;

/**
 * The fatal-error check of {@link ErrorHandler} under the name its users give it.
 */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        ErrorHandler.throwIfFatal(error);
    }
}

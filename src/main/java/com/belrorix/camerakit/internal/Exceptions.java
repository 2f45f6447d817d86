package com.belrorix.camerakit.internal;

/**
 * {@link ErrorHandler#throwIfFatal} under the name its users give it.
 */
public final class Exceptions {
    private Exceptions() {
    }

    public static void throwIfFatal(Throwable error) {
        ErrorHandler.throwIfFatal(error);
    }
}

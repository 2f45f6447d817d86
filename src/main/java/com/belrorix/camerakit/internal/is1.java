package com.belrorix.camerakit.internal;

/**
 * {@link ErrorHandler#throwIfFatal} under its short name: a(error) rethrows a fatal error.
 */
public final class is1 {
    private is1() {
    }

    public static void a(Throwable error) {
        ErrorHandler.throwIfFatal(error);
    }
}

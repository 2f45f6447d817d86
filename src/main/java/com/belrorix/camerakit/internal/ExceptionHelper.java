package com.belrorix.camerakit.internal;

/**
 * TERMINATED marks an error slot that takes no more errors.
 */
public final class ExceptionHelper {
    public static final NoFurtherExceptionsThrowable TERMINATED = new NoFurtherExceptionsThrowable();

    private ExceptionHelper() {
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}

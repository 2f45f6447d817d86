package com.belrorix.camerakit.internal;

/**
 * NO_FURTHER_EXCEPTIONS marks an error slot that takes no more errors.
 */
public final class RxPlugins {
    public static final NoFurtherExceptionsThrowable NO_FURTHER_EXCEPTIONS = ExceptionHelper.TERMINATED;

    private RxPlugins() {
    }
}

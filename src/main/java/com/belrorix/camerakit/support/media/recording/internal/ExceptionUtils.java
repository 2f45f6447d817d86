package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Turns a caught error into one that can be thrown unchecked.
 */
public final class ExceptionUtils {
    public static final ExceptionUtilsHolder instance = new ExceptionUtilsHolder();

    private ExceptionUtils() {
    }

    /**
     * Errors and runtime exceptions are returned as they are (an Error is thrown), checked ones are
     * wrapped.
     */
    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}

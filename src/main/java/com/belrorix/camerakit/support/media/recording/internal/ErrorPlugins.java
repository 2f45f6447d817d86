package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Where the stream classes send errors that no observer can take any more: the current thread's
 * uncaught-exception handler.
 */
public final class ErrorPlugins {
    private ErrorPlugins() {
    }

    public static void report(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        } else {
            error.printStackTrace();
        }
    }
}

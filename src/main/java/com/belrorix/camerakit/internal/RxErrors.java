/*
 * Routes stray errors through onError: report, onUndeliverable and onUnhandled only forward to it.
 * The scheduling hooks only check for null, and rethrowIfFatal and propagate defer to
 * ErrorHandler.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * Where the stream classes send errors that no observer can take any more (after disposal or
 * termination). With a handler set the handler gets them; otherwise they go to the thread's
 * uncaught-exception handler.
 */
public final class RxErrors {
    public static volatile ObjectConsumer handler;

    private RxErrors() {
    }

    public static void onError(Throwable error) {
        if (error == null) {
            // A null error becomes a NullPointerException here, so neither the handler nor the
            // uncaught path is ever given null.
            error = new NullPointerException("onError called with a null Throwable.");
        }
        // The volatile field is read once into a local, so a change of handler between the null
        // check and the call cannot lead to a call on null.
        ObjectConsumer consumer = handler;
        if (consumer != null) {
            try {
                consumer.accept(error);
                return;
            } catch (Throwable thrown) {
                // If the handler throws, only its own exception reaches the uncaught path; the
                // original error is not passed on as well.
                uncaught(thrown);
                return;
            }
        }
        uncaught(error);
    }

    public static void report(Throwable error) {
        onError(error);
    }

    public static void onUndeliverable(Throwable error) {
        onError(error);
    }

    public static void onUnhandled(Throwable error) {
        onError(error);
    }

    public static void rethrowIfFatal(Throwable error) {
        ErrorHandler.throwIfFatal(error);
    }

    public static RuntimeException propagate(Throwable error) {
        // Throws whatever wrapOrThrow returns, so a call never returns normally. The return type
        // lets callers write "throw RxErrors.propagate(e)".
        throw ErrorHandler.wrapOrThrow(error);
    }

    public static Runnable onSchedule(Runnable run) {
        return Objects.requireNonNull(run, "run is null");
    }

    public static Runnable wrap(Runnable run) {
        return onSchedule(run);
    }

    public static Scheduler initScheduler(Provider3 supplier) {
        Objects.requireNonNull(supplier, "Scheduler Supplier can't be null");
        // A null result fails with the message. A result that is not a Scheduler fails with a
        // ClassCastException.
        return Objects.requireNonNull((Scheduler) supplier.get(), "Scheduler Supplier result can't be null");
    }

    static void uncaught(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaught = thread.getUncaughtExceptionHandler();
        if (uncaught != null) {
            uncaught.uncaughtException(thread, error);
        } else {
            error.printStackTrace();
        }
    }
}

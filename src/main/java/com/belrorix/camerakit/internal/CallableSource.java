/*
 * Emits the single value produced by a callable, either to a subscriber or directly through get.
 * Both paths reject a null result, but subscribeActual turns it into an error signal, while get
 * reports it and returns null.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

import unnamed.ReportingLogger;

public final class CallableSource extends ReactiveStream implements Provider3 {
    public final Callable callable;

    public CallableSource(Callable callable2) {
        this.callable = callable2;
    }

    @Override
    public final void subscribeActual(Subscriber5 subscriber5) {
        ValueEmitter valueEmitter = new ValueEmitter(subscriber5);
        // The subscriber gets the emitter before the callable runs, so it can dispose early and
        // the call is then skipped.
        subscriber5.onSubscribe(valueEmitter);
        if (!valueEmitter.isDisposed()) {
            Object call;
            try {
                call = this.callable.call();
                if (call == null) {
                    NoFurtherExceptionsThrowable noFurtherExceptionsThrowable = RxPlugins.NO_FURTHER_EXCEPTIONS;
                    throw new NullPointerException("Callable returned a null value.".concat(" Null values are generally not allowed in 3.x operators and sources."));
                }
                NoFurtherExceptionsThrowable noFurtherExceptionsThrowable2 = RxPlugins.NO_FURTHER_EXCEPTIONS;
            } catch (Throwable th) {
                // Fatal errors are rethrown here. Other errors go to the subscriber, or to the
                // undeliverable handler if the subscriber has already disposed.
                ErrorHandler.throwIfFatal(th);
                if (!valueEmitter.isDisposed()) {
                    subscriber5.onError(th);
                } else {
                    RxErrors.onUndeliverable(th);
                }
                return;
            }
            valueEmitter.complete(call);
        }
    }

    @Override
    public final Object get() {
        try {
            Object call = this.callable.call();
            if (call != null) {
                NoFurtherExceptionsThrowable noFurtherExceptionsThrowable = RxPlugins.NO_FURTHER_EXCEPTIONS;
                return call;
            }
            NoFurtherExceptionsThrowable noFurtherExceptionsThrowable2 = RxPlugins.NO_FURTHER_EXCEPTIONS;
            ReportingLogger.report("The Callable returned a null value.".concat(" Null values are generally not allowed in 3.x operators and sources."));
            return null;
        } catch (Throwable th) {
            // Checked exceptions from the callable leave get unwrapped because sneakyThrow hides
            // them from the compiler.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site. The return type lets callers write
        // throw sneakyThrow(th), so the compiler sees that branch end.
        throw (T) thrown;
    }
}

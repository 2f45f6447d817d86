/*
 * Observer that keeps its upstream disposable as its own `AtomicReference` value, with
 * `DisposableHelper.DISPOSED` marking both disposal and termination. `onSubscribe` stores the
 * upstream once. `onNext` forwards items until disposed. `onComplete` and `onError` switch to
 * `DISPOSED` before calling back, so at most one terminal callback runs. Errors thrown by
 * callbacks, and errors that arrive after termination, go to `RxErrors.report` instead of being
 * thrown.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements Subscriber5, Disposable, StreamSubscription {

    public final ResultConsumer onNext;
    public final ResultConsumer onError;
    public final CompletionAction onComplete;
    public final EmptyConsumer onSubscribe;

    public CallbackObserver(ResultConsumer onNext, ResultConsumer onError, CompletionAction onComplete) {
        super();
        // The subscribe callback is always the shared empty consumer; the constructor takes no
        // argument for it.
        EmptyConsumer onSubscribe = Mediator5.EMPTY_CONSUMER;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void onNext(Object t) {
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Any other error first disposes the upstream, so no
                // more items arrive, and is then delivered once through `onError`.
                ErrorHandler.throwIfFatal(e);
                ((Disposable) get()).dispose();
                onError(e);
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            // Marked terminated before the callback runs, so a later `onComplete` is ignored and a
            // later `onError` is only reported.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                RxErrors.report(e);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(e);
            } catch (Throwable e2) {
                ErrorHandler.throwIfFatal(e2);
                // Both the original error and the callback's own failure are reported together as
                // one composite.
                RxErrors.report(new CompositeError(Arrays.asList(e, e2)));
            }
        } else {
            // After termination or disposal there is no receiver left, so the error goes to the
            // global reporter.
            RxErrors.report(e);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The subscribe step runs only when this is the first upstream stored.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                onSubscribe.getClass();
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                d.dispose();
                onError(e);
            }
        }
    }
}

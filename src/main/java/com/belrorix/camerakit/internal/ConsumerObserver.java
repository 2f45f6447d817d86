/*
 * Acts both as the observer of a single-value source and as the handle to its subscription. The
 * AtomicReference it extends holds the upstream disposable, which onSubscribe sets only once. A
 * success or an error marks the reference disposed before passing the outcome to the matching
 * callback.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes callbacks to a single-value source; disposing it cancels the subscription.
 */
public final class ConsumerObserver extends AtomicReference implements Subscriber2, StreamSubscription {
    public final ResultConsumer onSuccess;
    public final ResultConsumer onError;

    public ConsumerObserver(ResultConsumer onSuccess, ResultConsumer onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(Object value) {
        // Marked disposed before the callback runs, so isDisposed is already true inside it. A
        // callback exception is not rethrown; after ErrorHandler.throwIfFatal checks it, it goes
        // to RxErrors.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccess.accept(value);
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            RxErrors.onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            (this.onError != null ? this.onError : RequestPriority.ERROR_CONSUMER).accept(error);
        } catch (Throwable thrown) {
            ErrorHandler.throwIfFatal(thrown);
            // Both the original error and the one the callback threw reach RxErrors, joined in a
            // CompositeException.
            RxErrors.onError(new CompositeException(error, thrown));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}

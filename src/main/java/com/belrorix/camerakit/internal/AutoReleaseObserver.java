/*
 * Keeps its upstream disposable in its own reference, which onSubscribe sets only once. When that
 * reference holds DISPOSED, the observer has ended: later values are dropped, and a second error
 * goes to RxErrors instead of the callback.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer kept in a composite while it observes: it hands values to onNext, its error to
 * onError (or, with none, to {@link RxErrors}) and completion to onComplete, and takes itself out
 * of the composite when the source ends or it is disposed.
 */
public class AutoReleaseObserver extends AtomicReference implements Subscriber2, StreamSubscription {
    /**
     * The composite is kept in an atomic reference so that removeSelf's getAndSet(null) deletes
     * this observer from it at most once, even when dispose and a terminal signal race.
     */
    public final AtomicReference composite;
    public final ResultConsumer onNext;
    public final ResultConsumer onError;
    public final Action onComplete;

    public AutoReleaseObserver(CompositeDisposable composite, ResultConsumer onNext, ResultConsumer onError,
            Action onComplete) {
        this.composite = new AtomicReference(composite);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onNext(Object value) {
        if (get() != DisposableHelper.DISPOSED) {
            try {
                this.onNext.accept(value);
            } catch (Throwable error) {
                // If onNext fails, the upstream is disposed and the error goes through onError, so
                // the observer ends and also leaves the composite.
                ErrorHandler.throwIfFatal(error);
                ((Disposable) get()).dispose();
                onError(error);
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        if (get() != DisposableHelper.DISPOSED) {
            // DISPOSED is set before the callback runs, so a re-entrant onError or onComplete
            // coming from inside it is not delivered again.
            lazySet(DisposableHelper.DISPOSED);
            try {
                if (this.onError != null) {
                    this.onError.accept(error);
                } else {
                    RxErrors.onError(error);
                }
            } catch (Throwable thrown) {
                // An exception thrown by the error callback itself is reported to RxErrors and is
                // not thrown back into the source.
                ErrorHandler.throwIfFatal(thrown);
                RxErrors.onError(thrown);
            }
        } else {
            // An error that arrives after the end or after dispose can no longer reach the
            // callback, so it is reported to RxErrors rather than lost.
            RxErrors.onError(error);
        }
        removeSelf();
    }

    @Override
    public void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onComplete.run();
            } catch (Throwable thrown) {
                ErrorHandler.throwIfFatal(thrown);
                RxErrors.onError(thrown);
            }
        }
        removeSelf();
    }

    @Override
    public void dispose() {
        // After this, onNext, onError and onComplete all see DISPOSED and skip their callbacks.
        DisposableHelper.dispose(this);
        removeSelf();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    /**
     * Called on every terminal path and by dispose; once the reference is null, later calls do
     * nothing.
     */
    void removeSelf() {
        CompositeDisposable owner = (CompositeDisposable) this.composite.getAndSet(null);
        if (owner != null) {
            owner.delete(this);
        }
    }
}

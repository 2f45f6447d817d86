package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Feeds one observer of a created single-value source. It holds the disposable of the work it
 * waits for; the first value or error ends it and disposes that work.
 */
public final class Emitter extends AbstractSingleEmitter implements Subscription3, StreamSubscription {
    public final Subscriber5 downstream;

    public Emitter(Subscriber5 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(Object value) {
        if (get() == DisposableHelper.DISPOSED) {
            return;
        }
        Disposable previous = (Disposable) getAndSet(DisposableHelper.DISPOSED);
        if (previous == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            if (value == null) {
                this.downstream.onError(new NullPointerException("onSuccess called with a null value."));
            } else {
                this.downstream.onSuccess(value);
            }
        } finally {
            if (previous != null) {
                previous.dispose();
            }
        }
    }

    /** The one value, under the name a posted action's callers give it: the same as onSuccess. */
    public void update(Object value) {
        onSuccess(value);
    }

    /** The one value, under the name a lazy value's callers give it: the same as onSuccess. */
    public void emit(Object value) {
        onSuccess(value);
    }

    /** The one value, under the name a flow's callers give it: the same as onSuccess. */
    public void onNext(Object value) {
        onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        if (!tryOnError(error)) {
            RxErrors.onError(error);
        }
    }

    @Override
    public boolean tryOnError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        if (get() == DisposableHelper.DISPOSED) {
            return false;
        }
        Disposable previous = (Disposable) getAndSet(DisposableHelper.DISPOSED);
        if (previous == DisposableHelper.DISPOSED) {
            return false;
        }
        try {
            this.downstream.onError(error);
        } finally {
            if (previous != null) {
                previous.dispose();
            }
        }
        return true;
    }

    public void setDisposable(Disposable disposable) {
        DisposableHelper.set(this, disposable);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public String toString() {
        return "Emitter{" + super.toString() + "}";
    }
}

package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

/**
 * Passes on the first value of its source ({@link ValueObservable}) and completes. An empty
 * source gives the default value; with none, an error when errorOnEmpty is set and plain
 * completion otherwise.
 */
public final class ValueSubscription implements Subscriber5, Disposable {
    public final Subscriber5 downstream;
    public final Object defaultValue;
    public final boolean errorOnEmpty;
    public Disposable upstream;
    public boolean done;

    public ValueSubscription(Subscriber5 downstream, Object defaultValue, boolean errorOnEmpty) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
        this.errorOnEmpty = errorOnEmpty;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        this.done = true;
        this.upstream.dispose();
        this.downstream.onNext(value);
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            RxErrors.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        Object value = this.defaultValue;
        if (value == null && this.errorOnEmpty) {
            this.downstream.onError(new NoSuchElementException());
            return;
        }
        if (value != null) {
            this.downstream.onNext(value);
        }
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}

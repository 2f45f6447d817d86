package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes the stream that a selector built on the shared source (see
 * {@link SelectorObservable}) and passes it on; the reference holds the shared source's
 * subscription, which ends with it.
 */
public final class SelectorObserver extends AtomicReference implements Subscriber5, Disposable {
    public final Subscriber5 downstream;
    public Disposable upstream;

    public SelectorObserver(Subscriber5 downstream) {
        this.downstream = downstream;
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
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        DisposableHelper.dispose(this);
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(this);
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}

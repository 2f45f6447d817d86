package com.belrorix.camerakit.internal;

/**
 * Observes a stream for its end only: values are dropped, an error or completion passes on, and
 * disposing it disposes the upstream.
 */
public final class DeferredSubscriber implements Subscriber5, Disposable {
    public final Subscriber5 downstream;
    public Disposable upstream;

    public DeferredSubscriber(Subscriber5 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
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

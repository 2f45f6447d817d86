package com.belrorix.camerakit.internal;

/**
 * Lets the observer of a source of at most one value take a single-value source: its value,
 * or its error, is passed on.
 */
public final class ObserverBridge implements Subscriber2, StreamSubscription {
    public final Subscriber5 downstream;
    public Disposable upstream;

    public ObserverBridge(Subscriber5 downstream) {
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
    public void onSuccess(Object value) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(error);
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}

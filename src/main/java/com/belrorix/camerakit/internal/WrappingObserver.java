/*
 * Sits between a MaybeObserver upstream and a Subscriber5, forwarding success, error and
 * completion unchanged. The downstream receives this object, not the upstream Disposable. Disposal
 * and disposed state go through it to the upstream.
 */
package com.belrorix.camerakit.internal;

/**
 * Passes every signal on but hides the upstream behind itself, so the downstream can only
 * dispose it.
 */
public final class WrappingObserver implements MaybeObserver, StreamSubscription {
    public final Subscriber5 downstream;
    public Disposable upstream;

    public WrappingObserver(Subscriber5 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription while one is already set, and the downstream is
        // then not told again.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        this.downstream.onSuccess(value);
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
        // Swaps in the DISPOSED marker after disposing, so later isDisposed calls ask the marker
        // instead of the old upstream.
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}

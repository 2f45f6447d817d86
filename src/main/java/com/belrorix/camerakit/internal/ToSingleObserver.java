/*
 * Bridges a MaybeObserver onto a Subscriber5. A value or an error passes straight through.
 * Completing with no value becomes a success with fallback() when a subclass supplies one, and
 * otherwise a NoSuchElementException error. This object is itself the subscription handed
 * downstream, so a downstream dispose reaches the upstream disposable.
 */
package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

/**
 * Turns a source of at most one value into one of exactly one: completing empty is an error.
 */
public class ToSingleObserver implements MaybeObserver, StreamSubscription {
    public final Subscriber5 downstream;
    public Disposable upstream;

    public ToSingleObserver(Subscriber5 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The disposable is stored and downstream told only when validate accepts it.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Swaps in the DISPOSED marker before signalling, so a later dispose acts on the marker
        // rather than the finished source.
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        Object fallback = fallback();
        if (fallback != null) {
            this.downstream.onSuccess(fallback);
        } else {
            this.downstream.onError(new NoSuchElementException("The MaybeSource is empty"));
        }
    }

    /**
     * Subclasses override this to turn an empty completion into a success; null, returned here,
     * means an error.
     */
    Object fallback() {
        return null;
    }

    @Override
    public void dispose() {
        // Expects onSubscribe to have run first, since upstream is null until then.
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}

/*
 * Adapts a Subscriber5 source to a CompletableObserver: items are dropped, terminal events pass
 * through, and this object is the disposable handed downstream.
 */
package com.belrorix.camerakit.internal;

/** Forwards terminal events to a CompletableObserver. */
public final class ForwardingObserver2 implements Subscriber5, Disposable {

    public final CompletableObserver downstream;

    public Disposable upstream;

    public ForwardingObserver2(final CompletableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(final Disposable d) {
        // upstream is set before downstream is notified, since downstream may dispose at once
        // through this object.
        this.upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(final Object next) {
        // Do nothing.
    }

    @Override
    public void onError(final Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Requires onSubscribe first, because upstream is null until then.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}

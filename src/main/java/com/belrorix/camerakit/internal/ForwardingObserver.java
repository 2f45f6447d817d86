/*
 * Relays an inner source's events to the outer GuardedCompletableObserver. onNext, onError and
 * onComplete go straight to outer.downstreamObserver, while onSubscribe stores the upstream
 * disposable in outer.disposables through DisposableHelper.set.
 */
package com.belrorix.camerakit.internal;

public final class ForwardingObserver implements Subscriber5 {

    public final GuardedCompletableObserver outer;

    public ForwardingObserver(GuardedCompletableObserver outer) {
        this.outer = outer;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.set(this.outer.disposables, disposable);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.outer.downstreamObserver.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        this.outer.downstreamObserver.onNext(obj);
    }

    @Override
    public final void onComplete() {
        this.outer.downstreamObserver.onComplete();
    }
}

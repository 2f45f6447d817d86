/*
 * Inner observer that relays every signal unchanged to the parent's downstream.
 */
package com.belrorix.camerakit.internal;

public final class ForwardingObserver3 implements Observer {
    public final MaybeFlatMapObserver parent;

    public ForwardingObserver3(MaybeFlatMapObserver maybeFlatMapObserver) {
        this.parent = maybeFlatMapObserver;
    }

    @Override
    public final void onComplete() {
        this.parent.downstream.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        this.parent.downstream.onNext(obj);
    }

    @Override
    public final void onError(Throwable th) {
        this.parent.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The subscription is stored in the parent through setOnce, so the parent's disposable
        // state covers this inner subscription.
        DisposableHelper.setOnce(this.parent, disposable);
    }
}

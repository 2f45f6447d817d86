/*
 * Adapts a Disposable-based source to a Subscriber. Every signal passes straight downstream, and
 * the forwarder itself serves as the downstream's subscription, so cancel becomes dispose.
 */
package com.belrorix.camerakit.internal;

public final class SubscriberForwarder implements Subscriber5, Subscription2 {
    public final Subscriber downstream;
    public Disposable subscription;

    public SubscriberForwarder(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        subscription = d;
        downstream.onSubscribe(this);
    }

    /**
     * n is ignored and no demand is tracked, so items reach downstream as fast as the source emits
     * them.
     */
    @Override
    public void request(long n) {
    }

    /**
     * cancel only works after onSubscribe, because subscription stays null until then.
     */
    @Override
    public void cancel() {
        subscription.dispose();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }
}

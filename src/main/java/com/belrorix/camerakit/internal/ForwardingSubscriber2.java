/*
 * Relays each signal to the downstream subscriber unchanged. It also hands itself to the
 * downstream as its subscription, so the downstream's request and cancel calls go back through it
 * to the upstream.
 */
package com.belrorix.camerakit.internal;

/*
 * Forwards all subscriber events to the downstream subscriber.
 */
public final class ForwardingSubscriber2 implements Subscriber, Subscription2 {
    public final DownstreamSubscriber downstream;
    public Subscription2 subscription;

    public ForwardingSubscriber2(DownstreamSubscriber downstream) {
        this.downstream = downstream;
    }

    /**
     * Needs onSubscribe to have stored a subscription first; before that the field is null.
     */
    public final void cancel() {
        subscription.cancel();
    }

    public final void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    public final void request(long n) {
        this.subscription.request(n);
    }

    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    public final void onSubscribe(Subscription2 subscription) {
        // Only a subscription that SubscriptionState.validate accepts is stored. The downstream is
        // told of this wrapper only then, not of the raw upstream.
        if (SubscriptionState.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    public final void onComplete() {
        this.downstream.onComplete();
    }
}

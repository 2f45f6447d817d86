/*
 * Completable whose subscribeActual hands each subscriber directly to the wrapped
 * SubscriptionConsumer and adds no behaviour of its own.
 */
package com.belrorix.camerakit.internal;

public final class DelegatingObserver extends Completable {

    public final SubscriptionConsumer downstream;

    public DelegatingObserver(SubscriptionConsumer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void subscribeActual(Subscriber5 s) {
        downstream.subscribe(s);
    }
}

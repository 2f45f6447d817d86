/*
 * Operator that subscribes each downstream to its source through a ValueSubscription. That
 * subscription carries the stored value and the replay flag, both fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class ValueObservable extends AbstractOperator {
    public final Object value;
    public final boolean replay;

    public ValueObservable(SubscriptionConsumer subscriptionConsumer, Object obj, boolean z) {
        super(subscriptionConsumer);
        this.value = obj;
        this.replay = z;
    }

    @Override
    public final void subscribeActual(Subscriber5 subscriber5) {
        this.source.subscribe(new ValueSubscription(subscriber5, this.value, this.replay));
    }
}

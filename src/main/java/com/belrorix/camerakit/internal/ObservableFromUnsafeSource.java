package com.belrorix.camerakit.internal;

/**
 * A stream ({@link er3}) over a source given at construction: each observer subscribes to the
 * source itself.
 */
public final class ObservableFromUnsafeSource extends er3 {
    public final SubscriptionConsumer source;

    public ObservableFromUnsafeSource(SubscriptionConsumer source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Subscriber5 observer) {
        this.source.subscribe(observer);
    }
}

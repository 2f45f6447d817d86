package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) over a source given at construction: each observer subscribes to the
 * source itself.
 */
public final class ObservableFromUnsafeSource extends AbstractStream {
    public final SubscriptionConsumer source;

    public ObservableFromUnsafeSource(SubscriptionConsumer source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Subscriber5 observer) {
        this.source.subscribe(observer);
    }
}

package com.belrorix.camerakit.internal;

/** A stream that subscribes each observer to the source it wraps. */
public final class ObservableFromSource extends Completable {
    public final SubscriptionConsumer source;

    public ObservableFromSource(SubscriptionConsumer source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        source.subscribe(observer);
    }
}

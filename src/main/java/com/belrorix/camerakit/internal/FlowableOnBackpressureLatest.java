package com.belrorix.camerakit.internal;

/**
 * A flowable over a source that keeps only the latest item for a subscriber that has not asked for
 * more; the streams here push each item as it comes, so every item reaches the subscriber.
 */
public final class FlowableOnBackpressureLatest extends Completable implements yy1 {
    public final SubscriptionConsumer source;

    public FlowableOnBackpressureLatest(SubscriptionConsumer source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        AbstractStream.subscribeTo(this.source, observer);
    }
}

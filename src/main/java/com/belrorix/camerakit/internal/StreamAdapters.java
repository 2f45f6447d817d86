/*
 * Wraps a subscription consumer as a reactive stream whose subscriptions all go to that consumer.
 */
package com.belrorix.camerakit.internal;

/** Streams over sources that observers subscribe to. */
public final class StreamAdapters {
    private StreamAdapters() {
    }

    public static ReactiveStream fromSource(SubscriptionConsumer source) {
        return new ReactiveStream() {
            @Override
            public void subscribeActual(Subscriber5 observer) {
                // Each observer is subscribed separately, so the source sees one call per
                // subscriber.
                source.subscribe(observer);
            }
        };
    }
}

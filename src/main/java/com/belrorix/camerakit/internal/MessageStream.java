package com.belrorix.camerakit.internal;

/**
 * A stream over the relay it wraps (the native log messages NativeInstrumentationDelegates
 * publishes): each observer subscribes to that relay and gets what it emits from then on.
 */
public final class MessageStream extends Completable {
    public final SubscriptionConsumer source;

    public MessageStream(SubscriptionConsumer source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        er3.subscribeTo(this.source, observer);
    }
}

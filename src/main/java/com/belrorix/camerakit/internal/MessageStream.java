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

    /** Hands value to the relay, whose observers get it. */
    public void accept(Object value) {
        if (!(this.source instanceof Subscriber5)) {
            throw new IllegalStateException("Not a relay: " + this.source);
        }
        ((Subscriber5) this.source).onNext(value);
    }
}

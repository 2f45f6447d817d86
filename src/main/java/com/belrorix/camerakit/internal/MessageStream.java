package com.belrorix.camerakit.internal;

/**
 * A stream over the relay it wraps (the native log messages NativeInstrumentationDelegates
 * publishes): each observer subscribes to that relay and gets what it emits from then on. Values
 * given to accept go to the wrapped subject's observers.
 */
public final class MessageStream extends ActionRelay {
    public final SubscriptionConsumer source;

    public MessageStream(SubscriptionConsumer source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        AbstractStream.subscribeTo(this.source, observer);
    }

    @Override
    public void accept(Object value) {
        if (!(source instanceof PublishSubject)) {
            throw new IllegalStateException("MessageStream over " + source + " takes no values");
        }
        ((PublishSubject) source).onNext(value);
    }
}

package com.belrorix.camerakit.internal;

/**
 * A stream that passes on what its source emits and hides the source itself, so a subject handed
 * out this way (the native log messages of NativeInstrumentationDelegates) can only be observed.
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

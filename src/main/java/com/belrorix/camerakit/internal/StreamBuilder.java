package com.belrorix.camerakit.internal;

/**
 * Builds a message stream over a source; without one set the stream completes at once.
 */
public final class StreamBuilder {
    private SubscriptionConsumer source = gt3.a;

    public final StreamBuilder source(SubscriptionConsumer source) {
        this.source = source;
        return this;
    }

    public final MessageStream build() {
        return new MessageStream(source);
    }
}

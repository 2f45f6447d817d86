package com.belrorix.camerakit.internal;

/**
 * Builds a message stream over a source; without one set the stream is a relay over a subject of
 * its own (see {@link MessageStream#accept}).
 */
public final class StreamBuilder {
    private SubscriptionConsumer source = new kv3();

    public final StreamBuilder source(SubscriptionConsumer source) {
        this.source = source;
        return this;
    }

    public final MessageStream build() {
        return new MessageStream(source);
    }
}

package com.belrorix.camerakit.internal;

/**
 * Builds a message stream over a source; without one set it is a relay of its own: what it is
 * handed goes to its observers of the moment.
 */
public final class StreamBuilder {
    private SubscriptionConsumer source;

    public final StreamBuilder source(SubscriptionConsumer source) {
        this.source = source;
        return this;
    }

    public final MessageStream build() {
        return new MessageStream(source != null ? source : new PublishSubject());
    }
}

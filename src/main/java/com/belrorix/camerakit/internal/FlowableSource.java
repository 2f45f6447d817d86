package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * A back-pressured stream over either a source a Subscriber subscribes to (a FlowableTransformer)
 * or another stream, whose items it hands on unchanged.
 */
public final class FlowableSource extends QueryResult implements Flowable {
    public final FlowableTransformer publisher;
    public final AbstractStream stream;

    public FlowableSource(FlowableTransformer publisher) {
        this.publisher = Objects.requireNonNull(publisher, "source is null");
        this.stream = null;
    }

    public FlowableSource(AbstractStream stream) {
        this.publisher = null;
        this.stream = Objects.requireNonNull(stream, "source is null");
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        if (this.stream != null) {
            this.stream.subscribe(observer);
        } else {
            super.subscribeActual(observer);
        }
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        if (this.publisher != null) {
            this.publisher.subscribe(subscriber);
        } else {
            this.stream.subscribe(new SubscriberForwarder(subscriber));
        }
    }

    /**
     * Maps each item to a stream with mapper and merges their items, with at most maxConcurrency
     * of the streams subscribed at once (flatMap). The streams push their items, so bufferSize
     * only has to be positive.
     */
    public final FlowableSource prefetch(ValueMapper mapper, int maxConcurrency, int bufferSize) {
        Objects.requireNonNull(mapper, "mapper is null");
        Checks.checkPositive(maxConcurrency, "maxConcurrency");
        Checks.checkPositive(bufferSize, "bufferSize");
        return new FlowableSource(flatMap(mapper, maxConcurrency));
    }
}

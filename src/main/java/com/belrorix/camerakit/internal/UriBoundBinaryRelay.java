package com.belrorix.camerakit.internal;

/**
 * A {@link BinaryRelay} bound to one URI: each piece of data goes to the consumer of that URI.
 */
public final class UriBoundBinaryRelay implements BinaryRelay {
    public final String uri;
    public final ResultConsumer consumer;

    public UriBoundBinaryRelay(String uri, ResultConsumer consumer) {
        Checks.checkNotNull(uri, "uri");
        Checks.checkNotNull(consumer, "consumer");
        this.uri = uri;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object data) {
        consumer.accept(data);
    }
}

package com.belrorix.camerakit.internal;

/**
 * The error callback of a subscription made without one: reports the error to
 * {@link RxErrors}, since nothing else would see it.
 */
public final class MissingErrorConsumer implements ObjectConsumer, EmptyConsumer {
    @Override
    public void accept(Object error) {
        RequestPriority.ERROR_CONSUMER.accept(error);
    }

    @Override
    public String toString() {
        return "OnErrorMissingConsumer";
    }
}

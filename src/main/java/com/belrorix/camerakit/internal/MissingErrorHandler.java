package com.belrorix.camerakit.internal;

/**
 * The error callback of a subscription made without one of its own: the error goes to
 * {@link RxErrors} like RequestPriority.ERROR_CONSUMER's.
 */
public final class MissingErrorHandler implements ResultConsumer {
    public static final MissingErrorHandler INSTANCE = new MissingErrorHandler();

    private MissingErrorHandler() {
    }

    @Override
    public void accept(Object error) {
        RequestPriority.ERROR_CONSUMER.accept(error);
    }
}

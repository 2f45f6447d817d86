package com.belrorix.camerakit.internal;

/**
 * The plain callbacks of {@link RequestPriority} under the names their users give them.
 */
public final class RxDefaults {
    public static final NoOpAction EMPTY_ACTION = RequestPriority.EMPTY_ACTION;
    public static final EmptyConsumer EMPTY_CONSUMER = RequestPriority.EMPTY_CONSUMER;
    public static final MissingErrorConsumer ERROR_CONSUMER = new MissingErrorConsumer();

    private RxDefaults() {
    }
}

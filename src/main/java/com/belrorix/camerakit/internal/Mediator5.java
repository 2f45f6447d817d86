package com.belrorix.camerakit.internal;

/**
 * The consumer of a subscription's disposable that does nothing.
 */
public final class Mediator5 {
    public static final EmptyConsumer EMPTY_CONSUMER = RequestPriority.EMPTY_CONSUMER;

    private Mediator5() {
    }
}

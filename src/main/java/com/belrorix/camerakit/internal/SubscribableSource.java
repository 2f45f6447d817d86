package com.belrorix.camerakit.internal;

/**
 * A source that observers subscribe to; every stream ({@link AbstractStream}) is one.
 */
public interface SubscribableSource extends SubscriptionConsumer {
    /** Subscribes the observer (subscribe under its short name). */
    default void a(Subscriber5 observer) {
        subscribe(observer);
    }
}

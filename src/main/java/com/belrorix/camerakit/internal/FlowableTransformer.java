package com.belrorix.camerakit.internal;

/**
 * A back-pressured source: a subscriber subscribes and then requests items through its
 * subscription.
 */
public interface FlowableTransformer {
    void subscribe(Subscriber subscriber);

    /** subscribe under its short name. */
    default void a(Subscriber subscriber) {
        subscribe(subscriber);
    }
}

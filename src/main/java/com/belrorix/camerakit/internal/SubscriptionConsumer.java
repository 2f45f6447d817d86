package com.belrorix.camerakit.internal;

/**
 * Single-method interface, so a lambda can subscribe an EventObserver.
 */
public interface SubscriptionConsumer {
    void subscribe(EventObserver observer);
}

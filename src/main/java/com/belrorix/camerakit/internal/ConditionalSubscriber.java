package com.belrorix.camerakit.internal;

/**
 * A subscriber that says whether it took an item, so that a source need not count a dropped item
 * against the demand.
 */
public interface ConditionalSubscriber extends Subscriber {
    boolean tryOnNext(Object value);
}

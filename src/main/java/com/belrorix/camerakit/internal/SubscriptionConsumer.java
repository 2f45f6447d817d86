package com.belrorix.camerakit.internal;

/**
 * A source that observers subscribe to; an implementation gives one of the two overloads.
 */
public interface SubscriptionConsumer {
    default void subscribe(EventObserver observer) {
        subscribe((Subscriber5) observer);
    }

    /** An observer under another name reaches the overload an implementation gives. */
    default void subscribe(Subscriber5 observer) {
        subscribe(Observers.asEventObserver(observer));
    }
}

package com.belrorix.camerakit.internal;

/**
 * The subscription checks of {@link SubscriptionState} under the name its users give them.
 */
public final class SubscriptionStates {
    public static final SubscriptionState CANCELLED = SubscriptionState.CANCELLED;

    private SubscriptionStates() {
    }

    public static boolean validate(Subscription2 current, Subscription2 next) {
        return SubscriptionState.validate(current, next);
    }
}

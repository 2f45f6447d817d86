package com.belrorix.camerakit.internal;

/**
 * The subscription checks of {@link SubscriptionState} under the name its users give them.
 */
public final class SubscriptionChecks {
    private SubscriptionChecks() {
    }

    public static boolean validate(Subscription2 current, Subscription2 next) {
        return SubscriptionState.validate(current, next);
    }

    public static boolean validateRequest(long n) {
        return SubscriptionState.validate(n);
    }
}

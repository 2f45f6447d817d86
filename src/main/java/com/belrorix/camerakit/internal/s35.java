package com.belrorix.camerakit.internal;

/**
 * The {@link SubscriptionState} checks under their short names: a(current, next) validates.
 */
public final class s35 {
    public static final SubscriptionState CANCELLED = SubscriptionState.CANCELLED;

    private s35() {
    }

    public static boolean a(Subscription2 current, Subscription2 next) {
        return SubscriptionState.validate(current, next);
    }

    public static boolean a(long n) {
        return SubscriptionState.validate(n);
    }
}

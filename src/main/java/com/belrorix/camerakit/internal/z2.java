package com.belrorix.camerakit.internal;

/**
 * A {@link SubscriptionWrapper} under its short name.
 */
public final class z2 extends SubscriptionWrapper {
    public z2(Action action) {
        super(action);
    }
}

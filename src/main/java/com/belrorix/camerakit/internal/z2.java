package com.belrorix.camerakit.internal;

/**
 * A {@link SubscriptionWrapper} under its short name.
 */
public final class z2 extends SubscriptionWrapper {
    public z2(Action action) {
        super(action);
    }

    /** Runs the function (its value is dropped) on disposal. */
    public z2(t52 function) {
        super(function);
    }
}

package com.belrorix.camerakit.internal;

/** The lifecycle of a lens that stays as it is: it is followed as idle. */
public final class StaticLensLifecycle extends LensLifecycle {
    public static final StaticLensLifecycle INSTANCE = new StaticLensLifecycle();

    private StaticLensLifecycle() {
    }

    @Override
    public String toString() {
        return "Static";
    }
}

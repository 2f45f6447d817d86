package com.belrorix.camerakit.internal;

/** The lifecycle when no lens is applied: there is nothing to follow. */
public final class NoopLifecycle extends LensLifecycle {
    public static final NoopLifecycle INSTANCE = new NoopLifecycle();

    private NoopLifecycle() {
    }

    @Override
    public String toString() {
        return "None";
    }
}

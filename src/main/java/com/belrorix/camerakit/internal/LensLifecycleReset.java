package com.belrorix.camerakit.internal;

/**
 * The event that the applied lens was reset to its start.
 */
public final class LensLifecycleReset extends LensLifecycle {
    public static final LensLifecycleReset INSTANCE = new LensLifecycleReset();

    private LensLifecycleReset() {
    }

    @Override
    public String toString() {
        return "Reset";
    }
}

package com.belrorix.camerakit.internal;

/**
 * The event that the applied lens was ended.
 */
public final class LensLifecycleEnded extends LensLifecycle {
    public static final LensLifecycleEnded INSTANCE = new LensLifecycleEnded();

    private LensLifecycleEnded() {
    }

    @Override
    public String toString() {
        return "Ended";
    }
}

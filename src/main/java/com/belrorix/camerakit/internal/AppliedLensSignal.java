package com.belrorix.camerakit.internal;

/**
 * The signal that a lens was applied.
 */
public final class AppliedLensSignal extends LensSignal {
    @Override
    public String toString() {
        return "Applied";
    }
}

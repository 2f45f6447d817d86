package com.belrorix.camerakit.internal;

/**
 * The event that a lens core became active.
 */
public final class LensCoreActivated {
    @Override
    public String toString() {
        return "Activated";
    }
}

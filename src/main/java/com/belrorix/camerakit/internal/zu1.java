package com.belrorix.camerakit.internal;

/**
 * The event that a lens core became active.
 */
public final class zu1 {
    @Override
    public String toString() {
        return "Activated";
    }
}

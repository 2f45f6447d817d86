/*
 * A single shared ApplicableContext created with the name SPECTACLES_RT.
 */
package com.belrorix.camerakit.internal;

public final class SpectaclesRuntimeSource extends ApplicableContext {
    public static final SpectaclesRuntimeSource INSTANCE = new SpectaclesRuntimeSource();

    public SpectaclesRuntimeSource() {
        super("SPECTACLES_RT");
    }
}

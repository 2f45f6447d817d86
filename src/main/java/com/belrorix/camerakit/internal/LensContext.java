package com.belrorix.camerakit.internal;

/** Which camera a lens is made for. */
public enum LensContext {
    FRONT_FACING,
    REAR_FACING,
    MIXED_FACING
}

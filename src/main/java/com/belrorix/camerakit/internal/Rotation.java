package com.belrorix.camerakit.internal;

/** The clockwise rotation of an image, in steps of 90 degrees. */
public enum Rotation {
    NORMAL,
    ROTATED_90,
    ROTATED_180,
    ROTATED_270
}

/*
 * Lists four camera facing values, keeps them in an EnumEntriesList built from values(), and
 * exposes a shared companion.
 */
package com.belrorix.camerakit.internal;

/**
 * Internal model of camera facing.
 */
public enum CameraFacing3 {
    FRONT_FACING,
    REAR_FACING,
    MIXED_FACING,
    NONE;

    private static final ObservableList entries;

    static {
        entries = new EnumEntriesList(CameraFacing3.values());
    }

    public static final CameraFacingCompanion Companion = new CameraFacingCompanion();
}

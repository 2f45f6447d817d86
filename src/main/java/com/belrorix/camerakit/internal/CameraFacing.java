/*
 * Protobuf-lite enum of camera facing values, in which UNRECOGNIZED stands for any wire number
 * other than 0, 1 and 2.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Logger2;

public enum CameraFacing implements EnumLite {
    CAMERA_FACING_UNSET(0),
    CAMERA_FACING_FRONT(1),
    CAMERA_FACING_BACK(2),
    UNRECOGNIZED(-1);

    public static final int CAMERA_FACING_BACK_VALUE = 2;
    public static final int CAMERA_FACING_FRONT_VALUE = 1;
    public static final int CAMERA_FACING_UNSET_VALUE = 0;
    private static final NoOpCallbackContract internalValueMap = new NoOpCallback();
    private final int value;

    private CameraFacing(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number. Asking for it calls the failure logger, and 0 is
        // returned if that call comes back.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Logger2.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}

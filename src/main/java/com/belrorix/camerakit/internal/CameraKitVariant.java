/*
 * Protobuf enum of variants, each carrying its wire number, with UNRECOGNIZED holding -1.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Logger2;

public enum CameraKitVariant implements EnumLite {
    CAMERA_KIT_VARIANT_UNKNOWN(0),
    CAMERA_KIT_VARIANT_PARTNER(1),
    CAMERA_KIT_VARIANT_PUBLIC(2),
    UNRECOGNIZED(-1);

    /**
     * These constants repeat the numbers given to the matching entries above.
     */
    public static final int CAMERA_KIT_VARIANT_PUBLIC_VALUE = 2;
    public static final int CAMERA_KIT_VARIANT_PARTNER_VALUE = 1;
    public static final int CAMERA_KIT_VARIANT_UNKNOWN_VALUE = 0;

    private static final NoOpCallbackContract internalValueMap = new NoOpCallbackImpl();

    private final int value;

    CameraKitVariant(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        // UNRECOGNIZED never reports its -1: it logs an error and returns 0, the same number as
        // CAMERA_KIT_VARIANT_UNKNOWN.
        if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            Logger2.error("Can't get the number of an unknown enum value.");
            return 0;
        }
    }
}

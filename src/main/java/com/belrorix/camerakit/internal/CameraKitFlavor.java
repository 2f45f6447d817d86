/*
 * Lists the Camera Kit build flavors as protobuf-lite enum constants, each holding its wire
 * number, with UNRECOGNIZED reserved for numbers outside the known set.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Logger2;

public enum CameraKitFlavor implements EnumLite {
    CAMERA_KIT_FLAVOR_UNKNOWN(0),
    CAMERA_KIT_FLAVOR_DEBUG(1),
    CAMERA_KIT_FLAVOR_RELEASE(2),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_KIT_FLAVOR_DEBUG_VALUE = 1;
    public static final int CAMERA_KIT_FLAVOR_RELEASE_VALUE = 2;
    public static final int CAMERA_KIT_FLAVOR_UNKNOWN_VALUE = 0;
    private static final NoOpCallbackContract internalValueMap = new NoOpCallbackImpl();
    private final int value;

    private CameraKitFlavor(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stores -1 but never returns it; asking for its number reports an illegal
        // argument through Logger2, and 0 is returned if that call comes back.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Logger2.reportIllegalArgument("Can't get the number of an unknown enum value.");
        return 0;
    }

}

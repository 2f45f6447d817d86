/*
 * Builds lookup tables, once at class initialization, that map enum ordinals to small switch
 * indexes for GestureType and Touch.State. Each entry is set in its own try block that catches
 * NoSuchFieldError. A constant missing from the enum at run time therefore leaves its slot at 0
 * instead of failing class initialization.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.touch.Touch;

public abstract class TouchGestureMapping {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$v85;

    static {
        int[] gestureTypes = new int[GestureType.values().length];
        try {
            gestureTypes[GestureType.SCALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gestureTypes[GestureType.PAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gestureTypes[GestureType.TAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            gestureTypes[GestureType.DOUBLE_TAP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // States map to BEGAN=1, ENDED=2 and CANCELED=3; any other state keeps 0, which a switch
        // on this table treats as its default case.
        int[] touchStates = new int[Touch.State.values().length];
        try {
            touchStates[Touch.State.BEGAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            touchStates[Touch.State.ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            touchStates[Touch.State.CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$v85 = touchStates;
    }
}

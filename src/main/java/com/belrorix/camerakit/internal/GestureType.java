package com.belrorix.camerakit.internal;

/**
 * The kinds of touch gesture a lens can take.
 */
public enum GestureType {
    SCALE,
    PAN,
    TAP,
    DOUBLE_TAP
}

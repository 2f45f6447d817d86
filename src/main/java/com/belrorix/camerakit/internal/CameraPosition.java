/*
 * Camera facing choices, each with an int code: front 1, back 0.
 */
package com.belrorix.camerakit.internal;

public enum CameraPosition {
    FRONT(1),
    BACK(0);

    private final int value;

    CameraPosition(int i) {
        this.value = i;
    }
}

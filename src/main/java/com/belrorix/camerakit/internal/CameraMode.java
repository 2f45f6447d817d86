/*
 * Three camera modes (preview, video recording and photo capture), each built through an empty
 * constructor.
 */
package com.belrorix.camerakit.internal;

public enum CameraMode {
    PREVIEW,
    VIDEO_RECORDING,
    PHOTO_CAPTURE;

    CameraMode() {
    }
}

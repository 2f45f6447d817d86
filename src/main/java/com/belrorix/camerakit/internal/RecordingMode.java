package com.belrorix.camerakit.internal;

/** What the camera is doing: showing the preview, recording video or taking a photo. */
public enum RecordingMode {
    PREVIEW,
    VIDEO_RECORDING,
    PHOTO_CAPTURE
}

package com.belrorix.camerakit.internal;

/** Whether a single tap on the camera view restarts the lens's tracking. */
public interface SingleTapSetting {
}

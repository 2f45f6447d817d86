package com.belrorix.camerakit.internal;

/** Restarts the lens's tracking on a single tap, as the setting it is built with allows. */
public final class RestartTrackingHandler {
    public final SingleTapSetting restartTrackingOnSingleTap;

    public RestartTrackingHandler(SingleTapSetting restartTrackingOnSingleTap) {
        this.restartTrackingOnSingleTap = restartTrackingOnSingleTap;
    }
}

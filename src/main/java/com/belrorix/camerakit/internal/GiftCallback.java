package com.belrorix.camerakit.internal;

/**
 * The lens controller as the session sees it: the stream of filter states and the lens cores it
 * builds on first use.
 */
public interface GiftCallback {
    /** The filter states, delivered on the controller's scheduler. */
    EventStream frameSource();

    TrackingSession lensCore();

    TrackingSession renderCore();

    TrackingSession overlayCore();

    TrackingSession cameraCore();

    TrackingSession previewCore();
}

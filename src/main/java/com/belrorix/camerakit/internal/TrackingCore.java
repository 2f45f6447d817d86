package com.belrorix.camerakit.internal;

/** The lens controller's tracking core; it needs only the lens core's context. */
public final class TrackingCore extends AbstractLensCore {
    public TrackingCore(LensCoreContext context) {
        super(context, "TrackingCore");
    }
}

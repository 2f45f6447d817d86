package com.belrorix.camerakit.internal;

/** The lens controller's location core; it needs only the lens core's context. */
public final class LocationCore extends AbstractLensCore {
    public LocationCore(LensCoreContext context) {
        super(context, "LocationCore");
    }
}

/*
 * One shared request object: the private constructor leaves INSTANCE as the only instance, printed
 * as SurfaceTracking.
 */
package com.belrorix.camerakit.internal;

/**
 * A request for surface tracking.
 */
public final class SurfaceTrackingRequest extends TrackingRequest {
    public static final SurfaceTrackingRequest INSTANCE = new SurfaceTrackingRequest();

    private SurfaceTrackingRequest() {
    }

    @Override
    public String toString() {
        return "SurfaceTracking";
    }
}

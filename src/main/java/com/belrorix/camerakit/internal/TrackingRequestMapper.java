/*
 * Maps a tracking request to the set of image processor input capabilities it needs. A
 * SurfaceTrackingRequest gives a one-element set with SURFACE_TRACKING, and a NoTrackingRequest
 * gives NoCapabilities.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Collections;
import java.util.Set;

import unnamed.ErrorLogger;

public final class TrackingRequestMapper implements ValueMapper {
    public static final TrackingRequestMapper INSTANCE = new TrackingRequestMapper();

    @Override
    public final Object apply(Object trackingRequest) {
        TrackingRequest trackingRequest2 = (TrackingRequest) trackingRequest;
        Preconditions.checkParameterNotNull(trackingRequest2, "request");
        if (trackingRequest2 instanceof SurfaceTrackingRequest) {
            Set singleton = Collections.singleton(ImageProcessor.Input.Capability.SURFACE_TRACKING);
            Preconditions.checkReturnedNotNull(singleton, "singleton(...)");
            return singleton;
        }
        if (trackingRequest2 instanceof NoTrackingRequest) {
            return NoCapabilities.INSTANCE;
        }
        // Any other request type is reported through ErrorLogger.unexpectedValue. If that call
        // returns, the result is null.
        ErrorLogger.unexpectedValue(trackingRequest2, "Unexpected tracking request ");
        return null;
    }
}

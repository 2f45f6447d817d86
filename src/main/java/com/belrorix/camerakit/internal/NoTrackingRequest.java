package com.belrorix.camerakit.internal;

/**
 * A request for no tracking at all.
 */
public final class NoTrackingRequest extends TrackingRequest {
    public static final NoTrackingRequest INSTANCE = new NoTrackingRequest();

    private NoTrackingRequest() {
    }

    @Override
    public String toString() {
        return "None";
    }
}

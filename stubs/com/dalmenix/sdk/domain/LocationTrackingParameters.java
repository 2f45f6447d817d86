// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// how often and after how far a lens wants the device's location; the stand-in runs no lens scripts,
// so none is made.
package com.dalmenix.sdk.domain;

public final class LocationTrackingParameters {
    private final long locationUpdateIntervalMillis;
    private final float distanceFilterMeters;

    private LocationTrackingParameters(long locationUpdateIntervalMillis, float distanceFilterMeters) {
        this.locationUpdateIntervalMillis = locationUpdateIntervalMillis;
        this.distanceFilterMeters = distanceFilterMeters;
    }

    public long getLocationUpdateIntervalMillis() {
        return locationUpdateIntervalMillis;
    }

    public float getDistanceFilterMeters() {
        return distanceFilterMeters;
    }
}

/*
 * Holds a location tracking request as an interval and a distance, compared and hashed by value.
 */
package com.belrorix.camerakit.internal;

/** Location updates at most every intervalMillis, and only after moving distanceMeters. */
public class LocationTrackingMode extends AbstractLifecycleHolder {
    public final long intervalMillis;
    public final float distanceMeters;

    public LocationTrackingMode(long intervalMillis, float distanceMeters) {
        this.intervalMillis = intervalMillis;
        this.distanceMeters = distanceMeters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationTrackingMode)) {
            return false;
        }
        LocationTrackingMode mode = (LocationTrackingMode) other;
        // Float.compare, not ==, makes NaN equal itself and 0.0f differ from -0.0f, matching
        // Float.hashCode below; the instanceof test lets a LocationUpdateRequest with the same
        // values equal this mode.
        return intervalMillis == mode.intervalMillis && Float.compare(distanceMeters, mode.distanceMeters) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(intervalMillis) * 31 + Float.hashCode(distanceMeters);
    }

    @Override
    public String toString() {
        return "LocationTrackingMode(intervalMillis=" + intervalMillis + ", distanceMeters=" + distanceMeters + ")";
    }
}

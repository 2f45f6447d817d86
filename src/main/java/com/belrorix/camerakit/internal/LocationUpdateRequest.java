package com.belrorix.camerakit.internal;

/**
 * Asks the geo data processor for location updates at most every intervalMillis and after moving
 * at least distanceMeters ({@link GeoDataProcessor}).
 */
public final class LocationUpdateRequest extends AbstractLifecycleHolder {
    public final long intervalMillis;
    public final float distanceMeters;

    public LocationUpdateRequest(long intervalMillis, float distanceMeters) {
        this.intervalMillis = intervalMillis;
        this.distanceMeters = distanceMeters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationUpdateRequest)) {
            return false;
        }
        LocationUpdateRequest o = (LocationUpdateRequest) other;
        return intervalMillis == o.intervalMillis && Float.compare(distanceMeters, o.distanceMeters) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(intervalMillis) * 31 + Float.hashCode(distanceMeters);
    }

    @Override
    public String toString() {
        return "LocationUpdateRequest(intervalMillis=" + intervalMillis + ", distanceMeters=" + distanceMeters + ')';
    }
}

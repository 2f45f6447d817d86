package com.belrorix.camerakit.internal;

/**
 * Asks the geo data processor for location updates at most every intervalMillis and after moving
 * at least distanceMeters ({@link GeoDataProcessor}): the {@link LocationTrackingMode} under the
 * name {@link GeoDataLocationTracker} gives it.
 */
public final class LocationUpdateRequest extends LocationTrackingMode {
    public LocationUpdateRequest(long intervalMillis, float distanceMeters) {
        super(intervalMillis, distanceMeters);
    }
}

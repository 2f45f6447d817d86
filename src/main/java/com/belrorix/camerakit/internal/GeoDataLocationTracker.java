/*
 * Adapts the DeviceLocationTracker interface onto a GeoDataProcessor. Reads come from the
 * processor's location holder, and start and stop requests are pushed into its updates consumer.
 */
package com.belrorix.camerakit.internal;

import android.location.Location;

import com.dalmenix.sdk.DeviceLocationTracker;
import com.dalmenix.sdk.domain.LocationTrackingParameters;

public final class GeoDataLocationTracker implements DeviceLocationTracker {
    public final GeoDataProcessor processor;

    public GeoDataLocationTracker(GeoDataProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Location getLocation() {
        return (Location) this.processor.location.get();
    }

    @Override
    public final void start(LocationTrackingParameters locationTrackingParameters) {
        Preconditions.checkNotNullParameter(locationTrackingParameters, "locationTrackingParameters");
        Logger3.INSTANCE.log("DefaultGeoDataProcessor",
                "try get location with locationTrackingParameters = " + locationTrackingParameters);
        // Start packs the interval in milliseconds and the distance filter in meters into one
        // LocationUpdateRequest.
        this.processor.updates.accept(new LocationUpdateRequest(locationTrackingParameters.getLocationUpdateIntervalMillis(), locationTrackingParameters.getDistanceFilterMeters()));
    }

    @Override
    public final void stop() {
        Logger3.INSTANCE.log("DefaultGeoDataProcessor", "try to stop location updating");
        // Stop sends the shared EmptyLifecycleHolder instance instead of a LocationUpdateRequest.
        this.processor.updates.accept(EmptyLifecycleHolder.INSTANCE);
    }
}

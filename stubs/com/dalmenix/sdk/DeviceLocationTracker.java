// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the host's location source for lenses that ask where the device is.
package com.dalmenix.sdk;

import android.location.Location;

import com.dalmenix.sdk.domain.LocationTrackingParameters;

public interface DeviceLocationTracker {
    Location getLocation();

    void start(LocationTrackingParameters parameters);

    void stop();
}

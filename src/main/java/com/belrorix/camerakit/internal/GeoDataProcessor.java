/*
 * Turns each value pushed into updates into a fresh set of location registrations. Earlier updates
 * are removed first, then a LocationUpdateRequest registers the one listener with every enabled
 * provider; both the listener and the seeding of last known fixes write the shared location
 * reference.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The device location for lenses: a {@link LocationUpdateRequest} passed to updates starts location
 * updates from the system's location service (the last one is kept in location), and
 * {@link EmptyLifecycleHolder#INSTANCE} stops them. Without location permission no update starts.
 */
public final class GeoDataProcessor {
    public final AtomicReference location = new AtomicReference();
    public final ResultConsumer updates;
    public final LocationManager locationManager;
    /**
     * Needs location to be set first: the method reference binds its receiver now, so a null
     * location would throw. The single listener instance also lets removeUpdates cancel every
     * earlier registration.
     */
    private final LocationListener listener = this.location::set;

    public GeoDataProcessor(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.updates = this::onRequest;
    }

    private void onRequest(Object request) {
        LocationManager manager = this.locationManager;
        if (manager == null) {
            return;
        }
        // Runs for any value, so a value that is not a request stops updates without starting new
        // ones.
        manager.removeUpdates(this.listener);
        if (!(request instanceof LocationUpdateRequest)) {
            return;
        }
        LocationUpdateRequest update = (LocationUpdateRequest) request;
        try {
            List<String> providers = manager.getProviders(true);
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                // Seeds only an empty reference: the first provider with a fix wins, and listener
                // updates overwrite it later.
                if (last != null && this.location.get() == null) {
                    this.location.set(last);
                }
                manager.requestLocationUpdates(provider, update.intervalMillis, update.distanceMeters, this.listener,
                        Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // Providers registered before the exception stay registered.
            Logger3.INSTANCE.log("DefaultGeoDataProcessor", "no location permission: " + e.getMessage());
        }
    }
}

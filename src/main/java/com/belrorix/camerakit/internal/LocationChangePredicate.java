/*
 * Treats two locations as equivalent when the current one lies closer to the previous one than the
 * threshold distance; with a threshold of 50, a 30 m move counts as no change.
 */
package com.belrorix.camerakit.internal;

import android.location.Location;

public final class LocationChangePredicate implements EquivalenceChecker {

    public final ThresholdSource thresholdSource;


    public LocationChangePredicate(ThresholdSource thresholdSource) {
        this.thresholdSource = thresholdSource;
    }

    @Override
    public final boolean isEquivalent(Object obj, Object obj2) {
        Location location = (Location) obj;
        Location location2 = (Location) obj2;
        Preconditions.checkNotNull(location, "previous");
        Preconditions.checkNotNull(location2, "current");
        // The threshold source must be a StaticThresholdSource, or the cast fails.
        if (location2.distanceTo(location) < ((StaticThresholdSource) this.thresholdSource).distance) {
            return true;
        }
        return false;
    }
}

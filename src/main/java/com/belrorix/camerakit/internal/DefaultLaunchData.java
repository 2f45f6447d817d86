/*
 * Wraps a map as lens launch data, with equality, hash and string form all taken from that map.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Map;

public final class DefaultLaunchData implements LensesComponent.Lens.LaunchData {
    public final Map launchDataMap;
    /** {@link #launchDataMap} under the name some users give it. */
    public final Map data;

    /**
     * Both fields hold the same map reference passed in here.
     */
    public DefaultLaunchData(Map map) {
        this.launchDataMap = map;
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLaunchData)) {
            return false;
        }
        // Only launchDataMap is compared; data always refers to the same map.
        return Preconditions.areEqual(this.launchDataMap, ((DefaultLaunchData) obj).launchDataMap);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the map itself, so this needs a non-null map.
        return this.launchDataMap.hashCode();
    }

    @Override
    public final String toString() {
        return "DefaultLaunchData(launchDataMap=" + this.launchDataMap + ")";
    }
}

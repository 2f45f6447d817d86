package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.LinkedHashMap;

/**
 * Builds the launch data of a lens; each build returns data over a copy of the values set so far.
 */
public final class LaunchDataBuilder implements LensesComponent.Lens.LaunchData.Builder {
    public final LinkedHashMap launchDataMap = new LinkedHashMap();

    @Override
    public LensesComponent.Lens.LaunchData build() {
        return new DefaultLaunchData(new LinkedHashMap(launchDataMap));
    }
}

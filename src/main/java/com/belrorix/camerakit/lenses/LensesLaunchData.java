/*
 * Hands out a new launch-data builder from a static factory; the class itself cannot be
 * instantiated.
 */
package com.belrorix.camerakit.lenses;

import com.belrorix.camerakit.internal.LaunchDataBuilder;

/**
 * Creates builders for {@link LensesComponent.Lens.LaunchData}.
 */
public final class LensesLaunchData {

    public static LensesComponent.Lens.LaunchData.Builder newBuilder() {
        return new LaunchDataBuilder();
    }

    private LensesLaunchData() {
        // Throws even when the constructor is reached through reflection.
        throw new AssertionError("No instances");
    }
}

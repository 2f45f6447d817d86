/*
 * Holds one LensSourceHolder reference, set at construction and never changed.
 */
package com.belrorix.camerakit.internal;

public final class TrackingConfigHolder {
    public final LensSourceHolder config;

    public TrackingConfigHolder(LensSourceHolder lensSourceHolder) {
        this.config = lensSourceHolder;
    }
}

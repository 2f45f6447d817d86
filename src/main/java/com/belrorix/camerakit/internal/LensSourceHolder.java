/*
 * Holds a single LensSource reference assigned once in the constructor.
 */
package com.belrorix.camerakit.internal;

public final class LensSourceHolder {
    public final LensSource lensSource;

    public LensSourceHolder(LensSource lensSource) {
        this.lensSource = lensSource;
    }
}

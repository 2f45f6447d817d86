package com.belrorix.camerakit.internal;

/** A filter on one lens, named by its id. */
public class LensFilter {
    public final LensId lensId;

    public LensFilter(LensId lensId) {
        this.lensId = lensId;
    }
}

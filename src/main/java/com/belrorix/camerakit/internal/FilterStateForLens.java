package com.belrorix.camerakit.internal;

/** The state of a lens filter, for the lens it belongs to. */
public abstract class FilterStateForLens {
    public final LensId lensId;

    public FilterStateForLens(LensId lensId) {
        this.lensId = lensId;
    }
}

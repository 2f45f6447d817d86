package com.belrorix.camerakit.internal;

/**
 * An item of a lens list, known by its lens id.
 */
public abstract class LensItem {
    public final LensId lensId;

    public LensItem(LensId lensId) {
        this.lensId = lensId;
    }
}

package com.belrorix.camerakit.internal;

/** The camera module backed by the lens core. */
public final class CoreLensCamera implements LensCamera {
    public final LensCoreContext lensCore;

    public CoreLensCamera(LensCoreContext lensCore) {
        Preconditions.checkNotNullParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
    }
}

package com.belrorix.camerakit.internal;

/** The analytics module backed by the lens core. */
public final class CoreLensAnalytics implements LensAnalytics {
    public final LensCoreContext lensCore;

    public CoreLensAnalytics(LensCoreContext lensCore) {
        Preconditions.checkNotNullParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
    }
}

package com.belrorix.camerakit.internal;

/**
 * The tracker module backed by the lens core. Nothing asks the registry for its source, and the
 * lens core offers none, so asking throws.
 */
public final class CoreLensTracker implements SourceProvider2 {
    public final LensCoreContext lensCore;

    public CoreLensTracker(LensCoreContext lensCore) {
        Preconditions.checkNotNullParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
    }

    @Override
    public LensSessionContract getSource() {
        throw new UnsupportedOperationException("CoreLensTracker.getSource");
    }
}

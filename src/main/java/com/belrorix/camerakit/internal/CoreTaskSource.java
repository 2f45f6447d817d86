package com.belrorix.camerakit.internal;

/**
 * The task source module backed by the lens core. Nothing asks the registry for its sessions, and
 * the lens core offers none to build them from, so asking throws.
 */
public final class CoreTaskSource implements ThreadedTaskSource {
    public final LensCoreContext lensCore;

    public CoreTaskSource(LensCoreContext lensCore) {
        Preconditions.checkNotNullParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
    }

    @Override
    public LensSessionContract primary() {
        throw new UnsupportedOperationException("CoreTaskSource.primary");
    }

    @Override
    public LensSessionContract secondary() {
        throw new UnsupportedOperationException("CoreTaskSource.secondary");
    }

    @Override
    public LensSessionContract fallback() {
        throw new UnsupportedOperationException("CoreTaskSource.fallback");
    }
}

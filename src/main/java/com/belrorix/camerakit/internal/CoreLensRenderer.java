package com.belrorix.camerakit.internal;

import android.os.Looper;

import androidx.media3.common.Format;

/**
 * The renderer module backed by the lens core. Nothing asks the registry for a renderer, and the
 * lens core makes none for a looper, so asking throws; it supports no format type.
 */
public final class CoreLensRenderer implements LensRenderer {
    public final LensCoreContext lensCore;

    public CoreLensRenderer(LensCoreContext lensCore) {
        Preconditions.checkNotNullParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
    }

    @Override
    public DrmSessionWrapper createRenderer(Looper looper, ListenerRegistration2 listenerRegistration, Format firstValue) {
        throw new UnsupportedOperationException("CoreLensRenderer.createRenderer");
    }

    @Override
    public int getSupportedType(Format firstValue) {
        throw new UnsupportedOperationException("CoreLensRenderer.getSupportedType");
    }
}

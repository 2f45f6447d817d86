/*
 * Holds a non-null Surface. release() releases that surface only when releaseOnClose was set;
 * otherwise it leaves the surface untouched.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.view.Surface;

import java.util.Objects;

public final class ReleasableSurface implements SurfaceSource {
    public final Surface surface;
    public final boolean releaseOnClose;

    public ReleasableSurface(Surface surface, boolean releaseOnClose) {
        this.surface = Objects.requireNonNull(surface);
        this.releaseOnClose = releaseOnClose;
    }

    @Override
    public final void release() {
        // Pass false when the surface has to outlive this holder.
        if (releaseOnClose) {
            surface.release();
        }
    }

    @Override
    public final Surface getSurface() {
        return surface;
    }
}

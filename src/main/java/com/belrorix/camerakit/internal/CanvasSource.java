package com.belrorix.camerakit.internal;

import android.view.Choreographer;
import android.view.Surface;

/**
 * Draws onto a surface once a display frame while started: each frame locks the surface's canvas,
 * lets the drawer draw and posts it, then asks the choreographer for the next frame. Start and
 * stop on the thread whose choreographer is used (one with a Looper).
 */
public final class CanvasSource {
    public final Surface surface;
    public final CallbackObject drawer;
    public final Choreographer choreographer;
    private SurfaceFrameCallback frameCallback;

    public CanvasSource(Surface surface, CallbackObject drawer) {
        this.surface = surface;
        this.drawer = drawer;
        this.choreographer = Choreographer.getInstance();
    }

    public void start() {
        if (frameCallback == null) {
            frameCallback = new SurfaceFrameCallback(surface, this);
            choreographer.postFrameCallback(frameCallback);
        }
    }

    public void stop() {
        if (frameCallback != null) {
            choreographer.removeFrameCallback(frameCallback);
            frameCallback = null;
        }
    }
}

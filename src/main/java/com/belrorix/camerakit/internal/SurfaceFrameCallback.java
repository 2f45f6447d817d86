/*
 * Choreographer frame callback that draws each frame onto a Surface through the renderer's drawer
 * and posts itself again for the next frame, so drawing goes on until the surface becomes invalid.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Canvas;
import android.view.Choreographer;
import android.view.Surface;

public final class SurfaceFrameCallback implements Choreographer.FrameCallback {
    public final CanvasSource renderer;
    public final Surface surface;

    public SurfaceFrameCallback(Surface surface, CanvasSource canvasSource) {
        this.surface = surface;
        this.renderer = canvasSource;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (this.surface.isValid()) {
            Canvas canvas = this.surface.lockCanvas(null);
            try {
                CallbackObject callbackObject = this.renderer.drawer;
                callbackObject.draw(canvas);
            } finally {
                // Unlocks and posts the canvas even if drawing throws; the exception then stops
                // the loop, since no repost happens.
                this.surface.unlockCanvasAndPost(canvas);
            }
            this.renderer.choreographer.postFrameCallback(this);
            return;
        }
    }
}

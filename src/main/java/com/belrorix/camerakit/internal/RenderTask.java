/*
 * Runnable that makes the renderer's EGL surface current through its DefaultEglCore, then reads
 * the target's texture id and the state's frame without using either.
 */
package com.belrorix.camerakit.internal;

import android.opengl.EGLSurface;

public final class RenderTask implements Runnable {

    public final SingleFrameInput state;

    public final CoreImageProcessor target;

    public final CoreImageProcessor renderer;

    public RenderTask(
        CoreImageProcessor renderer,
        SingleFrameInput state,
        CoreImageProcessor target
    ) {
        this.renderer = renderer;
        this.state = state;
        this.target = target;
    }

    @Override
    public final void run() {
        // The holder's core must be a DefaultEglCore; otherwise the cast in run throws a
        // ClassCastException.
        EglSurfaceHolder holder = renderer.eglSurfaceHolder;
        EGLSurface surface = holder.surface;
        ((DefaultEglCore) holder.core).makeCurrent(surface);
        // Values are read but not used.
        int textureId = target.textureId;
        Frame frame = state.frame;
    }
}

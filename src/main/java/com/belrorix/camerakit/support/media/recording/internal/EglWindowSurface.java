/*
 * Creates an EGL window surface for an Android Surface through the given context. Construction
 * fails unless the created surface reports a positive width and height.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.opengl.EGLSurface;
import android.view.Surface;

import unnamed.Preconditions;

public final class EglWindowSurface implements SurfaceSource {
    public final EGLSurface eglSurface;
    public final Surface surface;
    public boolean initialized;

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    /**
     * The argument expression runs before this(...), so the GL error check comes first; it returns
     * 0, and the three-argument constructor never reads flags.
     */
    public EglWindowSurface(Surface surface, EglContext eglContext) {
        this(surface, eglContext, checkBeforeInit());
    }

    @Override
    public final void release() {
        throw null;
    }

    public EglWindowSurface(Surface surface, EglContext eglContext, int flags) {
        this.initialized = true;
        GlThreadCheck.verify();
        this.surface = surface;
        this.initialized = true;
        // The cast requires an EglCore; any other EglContext throws ClassCastException here.
        EglCore eglCore = (EglCore) eglContext;
        this.eglSurface = eglCore.createWindowSurface(surface);
        // querySurfaceSize fills index 0 with the width and index 1 with the height. A width or
        // height of 0 fails the checks after the EGL surface has already been created.
        int[] size = new int[2];
        eglCore.querySurfaceSize(this.eglSurface, size);
        int width = size[0];
        int height = size[1];
        Preconditions.checkArgument(width > 0);
        Preconditions.checkArgument(height > 0);
        GlErrorCheck.verify();
        Preconditions.checkArgument(width > 0, "Invalid width of surface");
        Preconditions.checkArgument(height > 0, "Invalid height of surface");
    }

    // runs the GL error check before the main constructor
    private static int checkBeforeInit() {
        GlErrorCheck.verify();
        return 0;
    }
}

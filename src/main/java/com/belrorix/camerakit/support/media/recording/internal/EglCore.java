/*
 * Sets up EGL for recording in the constructor: it opens the default display, picks one config
 * with 8 bits per RGBA channel, ES2 rendering and the recordable flag, and creates an ES2 context
 * on it. Each step throws IllegalStateException on failure, so a built instance always has a
 * display, config and context. createWindowSurface and querySurfaceSize then work on that same
 * display and config.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * An EGL14 display with one recordable RGBA 8888 ES2 config and context, shared with the given
 * context.
 */
public final class EglCore implements EglContext {
    // EGL_RECORDABLE_ANDROID
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    public final EGLDisplay display;
    public final EGLConfig config;
    public final EGLContext context;

    public EglCore(EGLContext sharedContext) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the major version to version[0] and the minor to version[1]; a
        // missing display or a failed initialize throws before any config is chosen.
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw new IllegalStateException("Unable to initialize EGL14");
        }
        // Attributes come in key and value pairs, and EGL_NONE ends the list; the recordable key
        // set to 1 asks for a config whose surfaces can feed a video encoder.
        int[] configAttributes = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        // Asks for at most one match; the null check covers the case where the call succeeds but
        // finds no config.
        if (!EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, new int[1], 0) || configs[0] == null) {
            throw new IllegalStateException("Unable to find a recordable RGBA 8888 ES2 EGL config");
        }
        config = configs[0];
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // A null sharedContext gives an unshared context; otherwise textures and other objects are
        // shared with that context.
        context = EGL14.eglCreateContext(display, config, sharedContext == null ? EGL14.EGL_NO_CONTEXT : sharedContext, contextAttributes, 0);
        // eglGetError reports the last EGL call on this thread, so the check must come right after
        // the create call.
        GlErrorCheck.verifyEgl("eglCreateContext");
    }

    public EGLSurface createWindowSurface(Surface surface) {
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, config, surface, new int[]{EGL14.EGL_NONE}, 0);
        GlErrorCheck.verifyEgl("eglCreateWindowSurface");
        // Returns only a non-null surface bound to this display and config; the error check above
        // has already run.
        if (eglSurface == null) {
            throw new IllegalStateException("surface was null");
        }
        return eglSurface;
    }

    /**
     * Writes the surface's width to size[0] and its height to size[1].
     */
    public void querySurfaceSize(EGLSurface surface, int[] size) {
        EGL14.eglQuerySurface(display, surface, EGL14.EGL_WIDTH, size, 0);
        EGL14.eglQuerySurface(display, surface, EGL14.EGL_HEIGHT, size, 1);
    }
}

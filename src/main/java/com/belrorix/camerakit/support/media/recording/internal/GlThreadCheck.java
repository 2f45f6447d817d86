package com.belrorix.camerakit.support.media.recording.internal;

import android.opengl.EGL14;

/**
 * Fails unless the calling thread has a current EGL context.
 */
public final class GlThreadCheck {
    private GlThreadCheck() {
    }

    public static void verify() {
        if (EGL14.eglGetCurrentContext().equals(EGL14.EGL_NO_CONTEXT)) {
            throw new IllegalStateException("Not on a GL thread");
        }
    }
}

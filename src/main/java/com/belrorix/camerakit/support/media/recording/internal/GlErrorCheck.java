/*
 * Each check reads the pending error code and throws IllegalStateException with the code in hex
 * unless it is the success value. It is meant to run right after the call it checks.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.opengl.EGL14;
import android.opengl.GLES20;

/**
 * Fails on a pending GL or EGL error.
 */
public final class GlErrorCheck {
    private GlErrorCheck() {
    }

    public static void verify() {
        // glGetError returns and clears one error flag per call, so further pending GL errors may
        // remain after this check.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new IllegalStateException("GL error: 0x" + Integer.toHexString(error));
        }
    }

    public static void verifyEgl(String operation) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            throw new IllegalStateException(operation + ": EGL error: 0x" + Integer.toHexString(error));
        }
    }
}

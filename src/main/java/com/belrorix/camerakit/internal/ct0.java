package com.belrorix.camerakit.internal;

import android.opengl.EGLContext;

import com.dalmenix.sdk.DefaultEglContextChecker;
import com.dalmenix.sdk.EglContextChecker;
import com.dalmenix.sdk.media.SequentialVideoStream;
import com.dalmenix.sdk.media.VideoWriter;

/**
 * The lens core set-up's small functions under their short names (LensCoreContext.kt gives them as
 * lambdas): the EGL context check of the lens engine, and its video writer and sequential video
 * stream factories, which make none.
 */
public final class ct0 {
    private ct0() {
    }

    public static EglContextChecker a(EGLContext context) {
        return new DefaultEglContextChecker("LSCoreManagerWrapper", context);
    }

    public static SequentialVideoStream a(String path) {
        return null;
    }

    public static VideoWriter a(String path, int width, int height) {
        return null;
    }
}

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

    /*
     * The five functions of the lens core context ProxyDispatcher's cases 3 to 7 name. The first
     * commit holds no body for them and nothing makes a ProxyDispatcher of those kinds, so each
     * fails plainly if it is ever reached.
     */

    public static Object a(dt0 lensCore) {
        throw new UnsupportedOperationException("ct0.a: the first commit holds no body for it");
    }

    public static Object b(dt0 lensCore) {
        throw new UnsupportedOperationException("ct0.b: the first commit holds no body for it");
    }

    public static Object c(dt0 lensCore) {
        throw new UnsupportedOperationException("ct0.c: the first commit holds no body for it");
    }

    public static Object d(dt0 lensCore) {
        throw new UnsupportedOperationException("ct0.d: the first commit holds no body for it");
    }

    public static Object e(dt0 lensCore) {
        throw new UnsupportedOperationException("ct0.e: the first commit holds no body for it");
    }

    /**
     * The lens core's native exception listener as CompositeDelegate's listener case names it
     * (LensCoreContext.kt gives it as a private function). Nothing makes a CompositeDelegate of
     * that kind, so it fails plainly if it is ever reached.
     */
    public static void a(yo3 handler, com.dalmenix.sdk.exception.DalmenixSdkException exception) {
        throw new UnsupportedOperationException("ct0.a: the first commit holds no body for it");
    }
}

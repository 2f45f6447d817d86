/*
 * Singleton function object that treats its argument as a Number and returns GLES20.glGetString
 * for its int value. The call needs a current OpenGL context on the calling thread.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

public final class GlStringProvider extends MethodReference implements ResultCallback3 {
    public static final GlStringProvider INSTANCE = new GlStringProvider();

    public GlStringProvider() {
        super(1, ReferenceTargets.NO_RECEIVER, GLES20.class, "glGetString", "glGetString(I)Ljava/lang/String;", 0, 0);
    }

    @Override
    public final Object invoke(Object name) {
        return GLES20.glGetString(((Number)name).intValue());
    }
}

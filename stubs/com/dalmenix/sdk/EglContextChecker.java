// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// a check that the engine's calls run on the EGL context it was made on.
package com.dalmenix.sdk;

import android.opengl.EGLContext;

public interface EglContextChecker {
    interface Factory {
        EglContextChecker create(EGLContext context);
    }
}

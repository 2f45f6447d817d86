// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the engine's own EGL context check; the stand-in makes no GL calls, so there is nothing to check.
package com.dalmenix.sdk;

import android.opengl.EGLContext;

public class DefaultEglContextChecker implements EglContextChecker {
    public DefaultEglContextChecker(String tag, EGLContext context) {
    }
}

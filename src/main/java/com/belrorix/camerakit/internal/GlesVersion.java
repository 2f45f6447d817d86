package com.belrorix.camerakit.internal;

/**
 * The OpenGL ES version an EGL context is created for.
 */
public enum GlesVersion {
    GLES30
}

package com.belrorix.camerakit.internal;

/**
 * An EGL context owner that releases what it holds on close().
 */
public interface EglHandle {
    void close();
}

package com.belrorix.camerakit.internal;

/**
 * The lock that EGL context creation and destruction hold, so the two never overlap.
 */
public final class GlSync {
    public static final Object lock = new Object();

    private GlSync() {
    }
}

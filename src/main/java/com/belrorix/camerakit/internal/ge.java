package com.belrorix.camerakit.internal;

/**
 * The backpressure modes ({@link BackpressureMode}) under their short name.
 */
public final class ge {
    public static final BackpressureMode LATEST = BackpressureMode.LATEST;

    private ge() {
    }
}

package com.belrorix.camerakit.internal;

/** The lens kit's log ({@link Logger2}) under the name the lens request handlers give it. */
public final class LensLog extends Logger2 {
    public static final LensLog INSTANCE = new LensLog();

    private LensLog() {
    }
}

package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Holds the process-wide Shared instance that SharedHolder hands out.
 */
public final class SharedHolderImpl {
    public static final SharedHolderImpl INSTANCE = new SharedHolderImpl();
    public volatile Shared shared;
}

package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The device's clock: times are read from android.os.SystemClock.
 */
public final class SystemClockImpl implements Clock2, FrameClock {
    public static final SystemClockImpl INSTANCE = new SystemClockImpl();
}

package com.belrorix.camerakit.internal;

/** The shared wall clock. */
public final class TimeSource extends LensClock {
    public static final TimeSource INSTANCE = new TimeSource();

    private TimeSource() {
    }
}

package com.belrorix.camerakit.internal;

/**
 * The wall clock that stamps MetricsRemoteApiServiceFactory's metrics with the time they were taken.
 */
public final class TimestampClock extends LensClock {
    public static final TimestampClock INSTANCE = new TimestampClock();

    private TimestampClock() {
    }
}

package com.belrorix.camerakit.internal;

/**
 * Tracks lens loads: reports their metrics, stamped with the clock's time.
 */
public final class LensLoadTracker {
    public final Reporter metrics;
    public final LensClock clock;

    public LensLoadTracker(Reporter metrics, LensClock clock) {
        Preconditions.checkParameterNotNull(metrics, "metrics");
        Preconditions.checkParameterNotNull(clock, "clock");
        this.metrics = metrics;
        this.clock = clock;
    }
}

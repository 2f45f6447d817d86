package com.belrorix.camerakit.internal;

/**
 * What a lens prefetch reports with: the elapsed clock its latency is measured on, the wall clock
 * that stamps the metric, and the reporter the metric goes to.
 */
public final class PrefetchContext {
    public final LensClock elapsedClock;
    public final LensClock clock;
    public final Reporter metricsReporter;

    public PrefetchContext(LensClock elapsedClock, LensClock clock, Reporter metricsReporter) {
        this.elapsedClock = elapsedClock;
        this.clock = clock;
        this.metricsReporter = metricsReporter;
    }
}

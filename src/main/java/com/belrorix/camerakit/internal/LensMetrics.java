package com.belrorix.camerakit.internal;

/**
 * Where the metrics of applied lenses go: operational lens events (latencies) and the lens
 * analytics (business metrics).
 */
public final class LensMetrics {
    public final Reporter lensEvents;
    public final Reporter lensAnalytics;

    public LensMetrics(Reporter lensEvents, Reporter lensAnalytics) {
        Preconditions.checkParameterNotNull(lensEvents, "lensEvents");
        Preconditions.checkParameterNotNull(lensAnalytics, "lensAnalytics");
        this.lensEvents = lensEvents;
        this.lensAnalytics = lensAnalytics;
    }
}

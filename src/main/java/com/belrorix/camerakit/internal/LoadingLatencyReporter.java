/*
 * Turns each LoadResult it accepts into a LatencyMetric named lens.core_loading_latency. The
 * metric holds the owner's current clock time in milliseconds and the result's latency, and goes
 * to the owner's metrics.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class LoadingLatencyReporter implements ResultConsumer {
    public final LensLoadTracker owner;

    public LoadingLatencyReporter(LensLoadTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        LoadResult loadResult = (LoadResult) obj;
        RuntimeChecks.checkParameter((Object) loadResult, "<destruct>");
        long latency = loadResult.latency;
        LensLoadTracker tracker = this.owner;
        tracker.metrics.report(new LatencyMetric("lens.core_loading_latency", tracker.clock.now(TimeUnit.MILLISECONDS), latency));
    }
}

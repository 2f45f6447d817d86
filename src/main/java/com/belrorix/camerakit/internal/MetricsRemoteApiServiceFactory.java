/*
 * Wraps a RemoteApiService factory so that each service creation is counted and timed, and each
 * returned service is wrapped in MetricsReportingRemoteApiService. createFor reads a start
 * timestamp from TimestampClock and measures duration as the difference between two LatencyClock
 * readings. It reports a count metric of 1 and a latency metric to the reporter in a finally
 * block, so a failed creation still reports both before its exception propagates.
 * getSupportedApiSpecIds is passed straight to the delegate.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MetricsRemoteApiServiceFactory implements LensesComponent.RemoteApiService.Factory {
    public final LensesComponent.RemoteApiService.Factory delegate;
    public final Reporter reporter;
    public final MetricsAccumulator metricsAccumulator;
    public final LensClock endClock;
    public final LensClock startClock;

    /**
     * The two clocks are fixed singletons chosen here, not constructor arguments.
     */
    public MetricsRemoteApiServiceFactory(LensesComponent.RemoteApiService.Factory delegate, Reporter operationalMetricEventReporter, MetricsAccumulator metricsAccumulator) {
        LensClock endClock = LatencyClock.INSTANCE;
        LensClock startClock = TimestampClock.INSTANCE;
        Preconditions.checkNotNullParameter((Object) delegate, "delegate");
        Preconditions.checkNotNullParameter((Object) operationalMetricEventReporter, "operationalMetricEventReporter");
        Preconditions.checkNotNullParameter((Object) metricsAccumulator, "metricsAccumulator");
        this.delegate = delegate;
        this.reporter = operationalMetricEventReporter;
        this.metricsAccumulator = metricsAccumulator;
        this.endClock = endClock;
        this.startClock = startClock;
    }

    @Override
    public Set getSupportedApiSpecIds() {
        return this.delegate.getSupportedApiSpecIds();
    }

    @Override
    public LensesComponent.RemoteApiService createFor(LensesComponent.Lens lens) {
        Preconditions.checkNotNullParameter((Object) lens, "lens");
        LensClock startClock2 = this.startClock;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long startTimestamp = startClock2.now(timeUnit);
        // The duration baseline comes from endClock, not startClock, so latency is measured on one
        // clock. For example, readings of 120 and 165 ms give a latency of 45.
        long time = this.endClock.now(timeUnit);
        LensesComponent.RemoteApiService service;
        try {
            service = this.delegate.createFor(lens);
        } finally {
            LensClock endClock2 = this.endClock;
            long latency = endClock2.now(timeUnit) - time;
            this.reporter.report(new CounterMetric("lens.remote_api.create.count", startTimestamp, 1L));
            this.reporter.report(new LatencyMetric("lens.remote_api.create.latency", startTimestamp, latency));
        }
        // Reached only when the delegate returned normally; the wrapper receives this factory
        // along with the service.
        return new MetricsReportingRemoteApiService(service, this);
    }
}

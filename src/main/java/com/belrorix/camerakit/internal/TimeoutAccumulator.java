/*
 * Maps a RunningStatistics accumulator to a stream that ticks once per timeout period on the
 * fallback scheduler. Each tick is mapped through a SnapshotMapper for that accumulator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimeoutAccumulator implements ValueMapper {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final LensSessionController source;

    public TimeoutAccumulator(long timeout, TimeUnit timeUnit, LensSessionController lensSessionController) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.source = lensSessionController;
    }

    @Override // com.belrorix.camerakit.internal.ValueMapper
    public final Object apply(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        NullChecks.checkArgNotNull(runningStatistics, "accumulator");
        long period = this.timeout;
        // The initial delay equals the period, so with 5 seconds the first tick comes 5 seconds
        // after subscription and then every 5. The cast requires the scheduler to be a
        // SchedulersModule.
        return AbstractStream.interval(period, period, this.timeUnit, ((SchedulersModule) this.source.scheduler).fallbackScheduler).map(new SnapshotMapper(runningStatistics));
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Maps the marker tracker's statistics accumulator to a stream of its snapshots, one every delay
 * period (the first one period after subscription), on the fallback scheduler.
 */
public final class TrackerDelay implements ValueMapper {
    public final long delay;
    public final TimeUnit timeUnit;
    public final DefaultMarkerTracker tracker;

    public TrackerDelay(long delay, TimeUnit timeUnit, DefaultMarkerTracker tracker) {
        this.delay = delay;
        this.timeUnit = timeUnit;
        this.tracker = tracker;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        NullChecks.checkArgNotNull(runningStatistics, "accumulator");
        long period = this.delay;
        return AbstractStream.interval(period, period, this.timeUnit, ((SchedulersModule) this.tracker.executor).fallbackScheduler).map(new SnapshotMapper(runningStatistics));
    }
}

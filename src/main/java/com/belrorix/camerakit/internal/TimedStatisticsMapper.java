package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Maps a statistics monitor's accumulator to a stream of its snapshots, one every timeout period
 * (the first one period after subscription), on the fallback scheduler.
 */
public final class TimedStatisticsMapper implements ValueMapper {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final StatisticsMonitor monitor;

    public TimedStatisticsMapper(long timeout, TimeUnit timeUnit, StatisticsMonitor monitor) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.monitor = monitor;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        NullChecks.checkArgNotNull(runningStatistics, "accumulator");
        return SessionTimeout.snapshots(runningStatistics, this.timeout, this.timeUnit, ((SchedulersModule) this.monitor.scheduler).fallbackScheduler);
    }
}

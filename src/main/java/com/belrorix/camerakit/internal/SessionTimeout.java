package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Maps a lens session's statistics accumulator to a stream of its snapshots, one every timeout
 * period (the first one period after subscription), on the fallback scheduler.
 */
public final class SessionTimeout implements ValueMapper {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final LensSessionImpl session;

    public SessionTimeout(long timeout, TimeUnit timeUnit, LensSessionImpl session) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.session = session;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        NullChecks.checkArgNotNull(runningStatistics, "accumulator");
        return snapshots(runningStatistics, this.timeout, this.timeUnit, ((SchedulersModule) this.session.scheduler).fallbackScheduler);
    }

    /** The accumulator's snapshots, one every period (the first one period after subscription). */
    static AbstractStream snapshots(RunningStatistics runningStatistics, long period, TimeUnit timeUnit, WorkScheduler scheduler) {
        return AbstractStream.interval(period, timeUnit, scheduler).map(new SnapshotMapper(runningStatistics));
    }
}

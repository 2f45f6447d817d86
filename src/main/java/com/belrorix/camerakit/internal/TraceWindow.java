package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Maps a lens session's statistics accumulator to a stream of its snapshots, one every limit
 * period (the first one period after subscription), on the fallback scheduler.
 */
public final class TraceWindow implements ValueMapper {
    public final long limit;
    public final TimeUnit timeUnit;
    public final DefaultLensSession session;

    public TraceWindow(long limit, TimeUnit timeUnit, DefaultLensSession session) {
        this.limit = limit;
        this.timeUnit = timeUnit;
        this.session = session;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        NullChecks.checkArgNotNull(runningStatistics, "accumulator");
        return SessionTimeout.snapshots(runningStatistics, this.limit, this.timeUnit, ((SchedulersModule) this.session.dispatcher).fallbackScheduler);
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimeoutMapper implements ValueMapper {
    public final long delay;
    public final TimeUnit unit;
    public final SchedulerHolder scheduler;

    public TimeoutMapper(long j, TimeUnit timeUnit, SchedulerHolder schedulerHolder) {
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = schedulerHolder;
    }

    @Override
    public final Object apply_2(Object obj) {
        RunningStatistics accumulator = (RunningStatistics) obj;
        Preconditions.checkNotNull(accumulator, "accumulator");
        return DefaultCompletable.interval(this.delay, this.delay, this.unit, ((SchedulersModule) this.scheduler.executor).fallbackScheduler).map(new AccumulatorMapper(accumulator));
    }
}

/*
 * Maps a RunningStatistics accumulator to a periodic stream. Completable.interval is given the
 * period for both of its first two arguments, the unit, and the fallback scheduler from the
 * SchedulersModule. Each tick is then mapped through an AccumulatorMapper bound to that
 * accumulator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimerAccumulator implements ValueMapper {
    public final SchedulerProvider scheduler;
    public final long period;
    public final TimeUnit unit;

    public TimerAccumulator(long j, TimeUnit timeUnit, SchedulerProvider schedulerHolder) {
        this.period = j;
        this.unit = timeUnit;
        this.scheduler = schedulerHolder;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics accumulator = (RunningStatistics) obj;
        Preconditions.checkNotNullParameter(accumulator, "accumulator");
        return Completable.interval(this.period, this.period, this.unit, ((SchedulersModule) this.scheduler.schedulers).fallbackScheduler).map(new AccumulatorMapper(accumulator));
    }
}

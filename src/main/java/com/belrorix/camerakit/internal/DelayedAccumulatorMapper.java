/*
 * Turns a RunningStatistics accumulator into a repeating timer stream whose ticks are mapped to
 * values by an ElapsedTimeSupplier over that accumulator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedAccumulatorMapper implements ValueMapper {
    public final long delay;
    public final TimeUnit unit;
    public final SchedulerProvider source;

    public DelayedAccumulatorMapper(long delay, TimeUnit timeUnit, SchedulerProvider connectivityState) {
        this.delay = delay;
        this.unit = timeUnit;
        this.source = connectivityState;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        Preconditions.checkNotNullParameter(runningStatistics, "accumulator");
        long delay = this.delay;
        // The same delay is passed as both of interval's first two arguments, and the scheduler is
        // the fallback one taken from source.schedulers.
        return ReactiveSequence.interval(delay, delay, unit, ((SchedulersModule) source.schedulers).fallbackScheduler).map(new ElapsedTimeSupplier(runningStatistics));
    }
}

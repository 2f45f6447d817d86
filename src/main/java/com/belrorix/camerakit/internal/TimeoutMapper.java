/*
 * Mapper that turns a statistics accumulator into a repeating timer stream on the fallback
 * scheduler, mapping each tick through an AccumulatorMapper bound to that accumulator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimeoutMapper implements ValueMapper {
    public final long delay;
    public final TimeUnit unit;
    public final LensUpdateSuspension scheduler;

    public TimeoutMapper(long j, TimeUnit timeUnit, LensUpdateSuspension schedulerHolder) {
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = schedulerHolder;
    }

    @Override
    public final Object apply_2(Object obj) {
        RunningStatistics accumulator = (RunningStatistics) obj;
        Preconditions.checkNotNull(accumulator, "accumulator");
        // delay is passed as both of the two timing arguments, in the given unit.
        return Completable.interval(this.delay, this.delay, this.unit, ((SchedulersModule) this.scheduler.executor).fallbackScheduler).map(new AccumulatorMapper(accumulator));
    }
}

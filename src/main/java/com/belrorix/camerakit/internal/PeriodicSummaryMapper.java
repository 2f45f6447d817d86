/*
 * Each accumulator handed to apply gets its own interval stream, and each tick is mapped through
 * AccumulatorMapper over that accumulator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * For each accumulator, an interval stream on the restarter's fallback scheduler emitting the
 * accumulator's summary every period.
 */
public final class PeriodicSummaryMapper implements ValueMapper {
    /**
     * Period, unit and restarter are shared by every stream this mapper makes.
     */
    public final long period;
    public final TimeUnit unit;
    public final DefaultTrackerRestarter restarter;

    public PeriodicSummaryMapper(long period, TimeUnit unit, DefaultTrackerRestarter restarter) {
        this.period = period;
        this.unit = unit;
        this.restarter = restarter;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics accumulator = (RunningStatistics) obj;
        // A null accumulator fails here, before any stream is built.
        Preconditions.checkNotNull(accumulator, "accumulator");
        // The restarter's scheduler is cast to SchedulersModule to reach its fallbackScheduler, so
        // a scheduler of any other type fails here with ClassCastException.
        return Completable.interval(this.period, this.period, this.unit, ((SchedulersModule) this.restarter.scheduler).fallbackScheduler).map(new AccumulatorMapper(accumulator));
    }
}

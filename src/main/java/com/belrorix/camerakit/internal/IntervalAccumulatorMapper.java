/*
 * Maps each tick accumulator it receives to a periodic interval stream on the config's timer
 * scheduler. Each tick is mapped through an AccumulatorTick bound to that accumulator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalAccumulatorMapper implements ItemFunction {

    public final long duration;
    public final TimeUnit unit;
    public final TickConfig holder;

    public IntervalAccumulatorMapper(
        long duration,
        TimeUnit unit,
        TickConfig holder
    ) {
        this.duration = duration;
        this.unit = unit;
        this.holder = holder;
    }

    @Override public final Object apply(Object t) {
        TickAccumulator accumulator = (TickAccumulator)t;
        Checks.requireParameter(accumulator, "accumulator");
        // The same duration is passed as both timing arguments of interval. The config's scheduler
        // provider must be the default provider type, or the cast throws.
        return EventStream.interval(duration, duration, unit, ((DefaultSchedulerProvider)holder.schedulerProvider).timerScheduler)
            .map(new AccumulatorTick(accumulator));
    }
}

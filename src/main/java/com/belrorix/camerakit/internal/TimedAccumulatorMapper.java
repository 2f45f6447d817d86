/*
 * Maps a RunningStatistics accumulator to a periodic sequence that fires on the fallback scheduler
 * and maps each tick through a ClockMapper2 bound to that accumulator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimedAccumulatorMapper implements ValueMapper {
    public final long timeout;
    public final TimeUnit unit;
    public final SchedulerProvider scheduler;

    public TimedAccumulatorMapper(
        long timeout,
        TimeUnit unit,
        SchedulerProvider scheduler
    ) {
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object o) {
        RunningStatistics accumulator = (RunningStatistics) o;
        Preconditions.checkNotNullParameter(accumulator, "accumulator");
        // The initial delay and the period are both timeout. For example, a 5-second timeout gives
        // ticks at 5, 10, 15 seconds and so on, with no immediate first emission.
        return ReactiveSequence.interval(timeout,
                        timeout,
                        unit,
                        ((SchedulersModule) scheduler.schedulers).fallbackScheduler)
                .map(new ClockMapper2(accumulator));
    }
}

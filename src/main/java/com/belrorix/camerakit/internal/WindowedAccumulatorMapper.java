/*
 * Maps a RunningStatistics accumulator to a stream. AbstractStream.a receives duration twice,
 * along with unit and the fallback scheduler, and g applies a TimeToValue over the accumulator to
 * the resulting items.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class WindowedAccumulatorMapper implements f62 {
    public final long duration;
    public final TimeUnit unit;
    public final SchedulerProvider schedulers;

    public WindowedAccumulatorMapper(long duration, TimeUnit unit, SchedulerProvider schedulers) {
        this.duration = duration;
        this.unit = unit;
        this.schedulers = schedulers;
    }

    @Override
    public final Object apply_2(Object param) {
        RunningStatistics accumulator = (RunningStatistics) param;
        en2.d(accumulator, "accumulator");

        AbstractStream timer = AbstractStream.a(duration, duration, unit, ((SchedulersModule) schedulers.schedulers).fallbackScheduler);
        return timer.g(new TimeToValue(accumulator));
    }
}

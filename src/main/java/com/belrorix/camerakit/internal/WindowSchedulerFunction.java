/*
 * Maps an accumulator to a repeating timer stream on the schedulers module's fallback scheduler.
 * Each tick is flat-mapped through a `WindowEmitFunction` bound to that accumulator, and a null
 * accumulator throws.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class WindowSchedulerFunction implements ValueMapper {

    public final long duration;
    public final TimeUnit timeUnit;
    public final SchedulerProvider scheduler;

    public WindowSchedulerFunction(long duration, TimeUnit timeUnit, SchedulerProvider scheduler) {
        this.duration = duration;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object value) {
        TimeToValue accumulator = (TimeToValue) value;
        Preconditions.checkNotNullParameter(accumulator, "accumulator");
        long period = duration;
        // `duration` serves as both the initial delay and the period, so 5 seconds gives ticks at
        // 5, 10, 15 seconds and so on.
        return Completable.interval(period, period, timeUnit, ((SchedulersModule) scheduler.schedulers).fallbackScheduler)
                .flatMap(new WindowEmitFunction(accumulator));
    }
}

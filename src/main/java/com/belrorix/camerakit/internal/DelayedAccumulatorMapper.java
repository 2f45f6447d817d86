package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedAccumulatorMapper implements ValueMapper {
    public final long delay;
    public final TimeUnit unit;
    public final ConnectivityState source;

    public DelayedAccumulatorMapper(long delay, TimeUnit timeUnit, ConnectivityState connectivityState) {
        this.delay = delay;
        this.unit = timeUnit;
        this.source = connectivityState;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        Preconditions.checkNotNullParameter(runningStatistics, "accumulator");
        long delay = this.delay;
        return TimerStream.interval(delay, delay, unit, ((SchedulersModule) source.schedulers).fallbackScheduler).map(new ElapsedTimeSupplier(runningStatistics));
    }
}

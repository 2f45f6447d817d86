package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimeoutMapper3 implements ValueMapper {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final StatsReporter owner;

    @Override
    public final Object map(Object o) {
        final RunningStatistics accumulator = (RunningStatistics) o;
        Preconditions.checkNotNull(accumulator, "accumulator");
        final long timeout = this.timeout;
        // The same timeout value is passed twice to AbstractStream.a on the fallback scheduler. Each emission
        // is then mapped using the given accumulator, and a null accumulator fails first.
        return AbstractStream.a(timeout, timeout, this.timeUnit, ((SchedulersModule)this.owner.schedulers).fallbackScheduler).g(new SourceValueMapper(accumulator));
    }

    public TimeoutMapper3(final long timeout, final TimeUnit timeUnit, final StatsReporter owner) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.owner = owner;
    }
}

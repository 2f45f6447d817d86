/*
 * Turns each accepted pair of lens id and estimated memory size into an
 * EstimatedMemoryUsageChanged profiling event. The event is stamped with the clock's current time
 * in milliseconds.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.concurrent.TimeUnit;

public final class MemoryUsageReporter implements ResultConsumer {
    public final Reporter reporter;

    public final LensClock clock;

    public MemoryUsageReporter(Reporter reporter, LensClock clock) {

        this.reporter = reporter;
        this.clock = clock;
    }

    public final void reportMemoryUsage(ValuePair pair) {

        Preconditions.d(pair, "<destruct>");

        LensId lensId = (LensId) pair.first;
        Object second = pair.second;

        Preconditions.c(second, "component2(...)");
        // The pair's second value must be an Integer because it is cast and unboxed; any other
        // type fails the cast.
        this.reporter.report(new Profiler.Event.Lenses.EstimatedMemoryUsageChanged(lensId.id, ((Integer) second).intValue(), this.clock.currentTime(TimeUnit.MILLISECONDS)));
    }

    @Override
    public final void accept(Object obj) {
        reportMemoryUsage((ValuePair) obj);
    }
}

/*
 * Wraps an upstream yy1 with a yy1 built from 100 units on the resolver's fallback scheduler.
 */
package com.belrorix.camerakit.internal;

public final class LensSourceMapper implements f62 {

    public final MergedQueryResolver source;

    public LensSourceMapper(MergedQueryResolver source) {
        this.source = source;
    }

    @Override
    public final Object apply_2(Object obj) {
        yy1 flowable = (yy1) obj;
        en2.d(flowable, "upstream");
        MergedQueryResolver source = this.source;
        // The 100 is counted in source.timeUnit, so it means 100 ms only when that unit is
        // milliseconds; qualifiedSchedulers must be a SchedulersModule or the cast throws.
        return yy1.a(100L, source.timeUnit, ((SchedulersModule) source.qualifiedSchedulers).fallbackScheduler)
                .b(wm3.a).b(flowable).a(flowable);
    }

}

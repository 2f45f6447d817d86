package com.belrorix.camerakit.internal;

/** Reports running statistics on the fallback scheduler of its schedulers (TimeoutMapper3). */
public class StatsReporter {
    public final Object schedulers;

    public StatsReporter(SchedulersModule schedulers) {
        this.schedulers = schedulers;
    }
}

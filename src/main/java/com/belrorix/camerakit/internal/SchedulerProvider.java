package com.belrorix.camerakit.internal;

/** Gives the schedulers that TimedAccumulatorMapper ticks on. */
public class SchedulerProvider {
    public final Object schedulers;

    public SchedulerProvider(SchedulersModule schedulers) {
        this.schedulers = schedulers;
    }
}

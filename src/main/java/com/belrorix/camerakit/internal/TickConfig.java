package com.belrorix.camerakit.internal;

/** What periodic ticking runs with: the provider of its schedulers (a DefaultSchedulerProvider). */
public final class TickConfig {
    public final Object schedulerProvider;

    public TickConfig(Object schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }
}

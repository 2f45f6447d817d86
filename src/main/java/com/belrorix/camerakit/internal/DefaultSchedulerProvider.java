package com.belrorix.camerakit.internal;

/** The schedulers a component runs on; timerScheduler runs its intervals and timeouts. */
public final class DefaultSchedulerProvider {
    public final Scheduler timerScheduler;

    public DefaultSchedulerProvider(Scheduler timerScheduler) {
        this.timerScheduler = timerScheduler;
    }
}

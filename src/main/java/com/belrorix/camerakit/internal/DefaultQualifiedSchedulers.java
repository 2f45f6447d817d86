package com.belrorix.camerakit.internal;

/** The schedulers of the lens controller: its states are delivered on scheduler. */
public final class DefaultQualifiedSchedulers implements QualifiedSchedulers {
    public final Scheduler scheduler;

    public DefaultQualifiedSchedulers(Scheduler scheduler) {
        Preconditions.checkNotNullParameter(scheduler, "scheduler");
        this.scheduler = scheduler;
    }
}

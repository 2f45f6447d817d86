package com.belrorix.camerakit.internal;

/**
 * A {@link Scheduler} whose users name direct scheduling scheduleNow and take a
 * {@link TaskWorker}.
 */
public abstract class TaskScheduler extends Scheduler {
    @Override
    public abstract TaskWorker createWorker();

    public TaskHandle scheduleNow(Runnable run) {
        return Disposables.of(scheduleDirect(run, 0L, java.util.concurrent.TimeUnit.NANOSECONDS));
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        return scheduleNow(run);
    }
}

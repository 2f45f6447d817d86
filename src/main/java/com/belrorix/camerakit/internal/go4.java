package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * A {@link Scheduler} under its short member names: a(run, delay, unit) schedules a direct task,
 * a() makes a worker.
 */
public abstract class go4 extends Scheduler {
    public abstract StreamDisposable a(Runnable run, long delay, TimeUnit unit);

    public abstract fo4 a();

    @Override
    public Worker createWorker() {
        return a();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return a(run, delay, unit);
    }
}

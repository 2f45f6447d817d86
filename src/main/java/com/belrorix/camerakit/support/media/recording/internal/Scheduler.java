package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.TimeUnit;

/**
 * Where recording work runs. Direct scheduling goes through a new worker.
 */
public abstract class Scheduler {
    public abstract Worker createWorker();

    public Cancellable scheduleDirect(Runnable run) {
        return createWorker().schedule(run);
    }

    public Cancellable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return createWorker().scheduleDelayed(run, delay, unit);
    }

    public void shutdown() {
    }
}

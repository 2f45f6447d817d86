package com.belrorix.camerakit.internal;

import java.util.concurrent.Executors;

/**
 * The scheduler of one shared background thread: DEFAULT runs its tasks, delayed ones included,
 * one at a time on a daemon thread.
 */
public final class SingleSchedulerHolder {
    public static final Scheduler DEFAULT = new ExecutorScheduler(Executors.newSingleThreadScheduledExecutor(run -> {
        Thread thread = new Thread(run, "camerakit-single");
        thread.setDaemon(true);
        return thread;
    }));

    private SingleSchedulerHolder() {
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Supplies the scheduler that gives each task a thread of its own: its threads are started as
 * tasks come and end when idle.
 */
public final class SchedulerSupplier implements Provider3 {
    static final AtomicLong THREADS = new AtomicLong();

    static final Scheduler DEFAULT = new ExecutorScheduler(Executors.newCachedThreadPool(run -> {
        Thread thread = new Thread(run, "camerakit-newthread-" + THREADS.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }));

    @Override
    public final Object get() {
        return DEFAULT;
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The schedulers blocking work runs on: remote (calls to the config service) and local (reading
 * the config cache), each on a pool of daemon threads that grows as work waits.
 */
public final class WorkSchedulers {
    public static final Scheduler remote = pool("CameraKit-remote-");
    public static final Scheduler local = pool("CameraKit-local-");

    private WorkSchedulers() {
    }

    private static Scheduler pool(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return new ExecutorScheduler(Executors.newCachedThreadPool(run -> {
            Thread thread = new Thread(run, prefix + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }));
    }
}

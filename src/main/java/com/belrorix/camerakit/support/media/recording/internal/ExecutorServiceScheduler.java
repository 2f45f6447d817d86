/*
 * Adapts a scheduled executor service into a Scheduler. Workers come from a source wrapped around
 * the executor once, in the constructor. Shutdown stops that executor.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServiceScheduler extends Scheduler {

    public final ExecutorService executor;
    public final WorkerSource worker;

    public ExecutorServiceScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
        worker = SchedulerFactory.wrap(executor);
    }

    @Override
    public Worker createWorker() {
        return worker.createWorker();
    }

    @Override
    public void shutdown() {
        // The isShutdown check means a repeated shutdown call does not reach the executor again.
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
    }

}

package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A {@link WorkScheduler} over an executor: direct tasks run as an {@link ExecutorScheduler} runs
 * them (delayed ones on a scheduled executor's own timer), workers are {@link ExecutorWorker}s.
 */
public final class ExecutorWorkScheduler extends WorkScheduler {
    public final Executor executor;
    public final ExecutorScheduler direct;

    public ExecutorWorkScheduler(Executor executor) {
        this.executor = executor;
        this.direct = new ExecutorScheduler(executor);
    }

    @Override
    public TaskWorker createWorker() {
        return new ExecutorWorker(executor);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return direct.scheduleDirect(run, delay, unit);
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return direct.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }
}

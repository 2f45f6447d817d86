package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a thread pool, each under the callsite that schedules it (a task already tagged
 * keeps its own), so that the callsite stays known while the task runs.
 */
public class ExecutorAdapter extends AbstractExecutorService {
    public final ThreadPoolExecutor executor;
    public final Request callsite;

    public ExecutorAdapter(ThreadPoolExecutor executor, Request callsite) {
        this.executor = executor;
        this.callsite = callsite;
    }

    public final Runnable tagged(Runnable run) {
        return run instanceof CallsiteRunnable ? run : new CallsiteRunnable(run, callsite);
    }

    @Override
    public final void execute(Runnable run) {
        executor.execute(tagged(run));
    }

    @Override
    public final void shutdown() {
        executor.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }
}

/*
 * Scheduled thread pool that keeps a count of submitted tasks. execute() wraps each runnable in a
 * TaskWrapper before handing it to the pool, then raises pendingCount. runTracked runs a task and
 * lowers the count in a finally block.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.TaskWrapper;

public final class TrackingExecutor extends ScheduledThreadPoolExecutor implements TimerProvider {

    public final AtomicLong pendingCount;

    public TrackingExecutor(int corePoolSize, ThreadConfig threadConfig, String name) {
        super(corePoolSize, threadConfig);
        this.pendingCount = new AtomicLong(0);
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable t) {
        Objects.requireNonNull(runnable);
        super.afterExecute(runnable, t);
        Scheduler scheduler = SchedulingUtils.workScheduler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        super.execute(new TaskWrapper(18, runnable, this));
        // The count rises only after super.execute returns, so a rejected submission that throws
        // leaves it unchanged.
        pendingCount.getAndIncrement();
    }

    public static final void runTracked(Runnable runnable, TrackingExecutor trackingExecutor) {
        Objects.requireNonNull(runnable);
        Objects.requireNonNull(trackingExecutor);
        try {
            runnable.run();
        } finally {
            // The finally block lowers the count even when the task throws.
            trackingExecutor.pendingCount.decrementAndGet();
        }
    }

    @Override
    public final void beforeExecute(Thread thread, Runnable runnable) {
        Objects.requireNonNull(thread);
        Objects.requireNonNull(runnable);
        super.beforeExecute(thread, runnable);
    }
}

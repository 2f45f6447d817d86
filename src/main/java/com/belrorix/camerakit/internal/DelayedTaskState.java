package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A task run once after a delay that can be moved or cancelled: reschedule sets the time it runs
 * at, and a pending wake-up that comes too early schedules itself again for the rest. The task
 * runs on the executor.
 */
public final class DelayedTaskState {
    public final Runnable task;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final NanoTicker ticker;
    public long runAtNanos;
    public boolean enabled;
    public ScheduledFuture pendingFuture;

    public DelayedTaskState(Runnable task, Executor executor, ScheduledExecutorService scheduler, NanoTicker ticker) {
        this.task = task;
        this.executor = executor;
        this.scheduler = scheduler;
        this.ticker = ticker;
    }

    /** Makes the task run delay from now, unless it is cancelled first. */
    public final void reschedule(long delay, TimeUnit unit) {
        long delayNanos = unit.toNanos(delay);
        long newRunAtNanos = ticker.read() + delayNanos;
        enabled = true;
        if (newRunAtNanos - runAtNanos < 0L || pendingFuture == null) {
            if (pendingFuture != null) {
                pendingFuture.cancel(false);
            }
            pendingFuture = scheduler.schedule(new DelayedTaskTrigger(this), delayNanos, TimeUnit.NANOSECONDS);
        }
        runAtNanos = newRunAtNanos;
    }

    /** Stops the task from running; with permanent, the pending wake-up is cancelled too. */
    public final void cancel(boolean permanent) {
        enabled = false;
        if (permanent && pendingFuture != null) {
            pendingFuture.cancel(false);
            pendingFuture = null;
        }
    }
}

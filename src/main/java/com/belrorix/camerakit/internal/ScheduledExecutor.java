/*
 * Worker backed by a ScheduledThreadPoolExecutor from RxExecutors that runs each runnable as a
 * ScheduledTask and can be shut down once. The one- and three-argument schedule overloads lead
 * into the four-argument one. After dispose, the three-argument overload returns
 * EmptyQueue.INSTANCE instead of scheduling. An optional FilterVisitor parent is told about each
 * task before submission and again if the executor rejects it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutor extends Worker {
    public final ScheduledThreadPoolExecutor executor;
    /**
     * Volatile so that a dispose on one thread is seen by schedule calls on others.
     */
    public volatile boolean shutdown;

    public ScheduledExecutor(ThreadFactory factory) {
        this.executor = RxExecutors.createExecutor(factory);
    }

    @Override
    public final Disposable schedule(Runnable run) {
        // A delay of 0 always takes the submit path, so the null unit is never read.
        return this.schedule(run, 0L, (TimeUnit) null);
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return this.shutdown ? EmptyQueue.INSTANCE : this.schedule(run, delay, unit, (FilterVisitor) null);
    }

    public final ScheduledTask schedule(Runnable action, long delay, TimeUnit unit, FilterVisitor parent) {
        Runnable decoratedRun = RxErrors.onSchedule(action);
        ScheduledTask task = new ScheduledTask(decoratedRun, parent);
        // When the parent's handleAccepted returns false, the task is returned without being
        // submitted to the executor.
        if (parent != null && !parent.handleAccepted(task)) {
            return task;
        }
        ScheduledThreadPoolExecutor executor = this.executor;

        try {
            // A delay of zero or less, such as 0 or -5, goes to submit and runs as soon as a
            // thread is free; a positive delay, such as 100 ms, goes to schedule with the given
            // unit.
            task.setFuture(delay <= 0L
                    ? executor.submit((Callable) task)
                    : executor.schedule((Callable) task, delay, unit));
            return task;
        } catch (RejectedExecutionException e) {
            // On rejection, for example after shutdownNow, the parent is told, the error goes to
            // RxErrors.onError and the task is still returned, so this method returns a task on
            // every path.
            if (parent != null) {
                parent.handleRejected(task);
            }

            RxErrors.onError(e);
            return task;
        }
    }

    @Override
    public final void dispose() {
        // shutdownNow interrupts running tasks and drops queued ones; once the flag is set, later
        // calls do nothing.
        if (!shutdown) {
            shutdown = true;
            executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return shutdown;
    }
}

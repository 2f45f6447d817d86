/*
 * Lets one user of a Scheduler run tasks once, after a delay or periodically; subclasses supply
 * delayed scheduling and disposal. Periodic work goes through PeriodicWork. It keeps the handle of
 * its next pending run in itself, an AtomicReference. After each run it schedules itself again on
 * the same worker. Disposing the PeriodicWork that schedulePeriodically returns cancels whichever
 * run is pending.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks one after another on behalf of one user of a {@link Scheduler}; disposing it drops
 * the tasks it has not run yet.
 */
public abstract class Worker implements StreamSubscription {
    /**
     * Runs as soon as possible: a zero delay in nanoseconds passed to the abstract delayed
     * schedule.
     */
    public Disposable schedule(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

    /**
     * The action is wrapped by RxErrors.onSchedule once, here. The period is converted to
     * nanoseconds up front, so every later re-schedule uses TimeUnit.NANOSECONDS whatever unit the
     * caller gave.
     */
    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        PeriodicWork task = new PeriodicWork(this, RxErrors.onSchedule(run), unit.toNanos(period));
        Disposable first = schedule(task, initialDelay, unit);
        // If the worker answers with EmptyQueue.INSTANCE, that value goes straight back to the
        // caller and the task keeps no handle.
        if (first == EmptyQueue.INSTANCE) {
            return first;
        }
        // The task stores the first run's handle and is returned in its place, so one Disposable
        // covers the first run and every later re-schedule.
        task.replace(first);
        return task;
    }

    public long now(TimeUnit unit) {
        return Scheduler.computeNow(unit);
    }

    @Override
    public abstract void dispose();

    @Override
    public abstract boolean isDisposed();

    /**
     * Runs its action, then schedules itself again after the period, until it is disposed.
     */
    static final class PeriodicWork extends java.util.concurrent.atomic.AtomicReference implements Runnable, Disposable {
        final Worker worker;
        final Runnable action;
        final long periodNanos;
        volatile boolean disposed;

        PeriodicWork(Worker worker, Runnable action, long periodNanos) {
            this.worker = worker;
            this.action = action;
            this.periodNanos = periodNanos;
        }

        void replace(Disposable next) {
            DisposableHelper.replace(this, next);
        }

        @Override
        public void run() {
            // A run that was already queued when the task was disposed does nothing and does not
            // re-schedule.
            if (this.disposed) {
                return;
            }
            try {
                this.action.run();
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                dispose();
                throw ErrorHandler.wrapOrThrow(error);
            }
            // This re-checks because the action itself may have disposed the task. The period
            // counts from the end of each run: with a 100 ms period and a 30 ms action, runs start
            // about 130 ms apart.
            if (!this.disposed) {
                replace(this.worker.schedule(this, this.periodNanos, TimeUnit.NANOSECONDS));
            }
        }

        @Override
        public void dispose() {
            // The flag is set before the pending handle is disposed, so a run in progress sees it
            // at its re-check and does not schedule again.
            this.disposed = true;
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}

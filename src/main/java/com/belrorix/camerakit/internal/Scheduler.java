/*
 * Subclasses supply createWorker. Each direct method creates a fresh worker per call, and
 * schedule, schedulePeriodically and execute only forward to the direct methods. now converts the
 * wall-clock milliseconds.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Where stream work runs. A scheduler gives out {@link Worker}s; a direct task runs on a fresh
 * worker that is disposed when the task ends or is disposed.
 */
public abstract class Scheduler {
    public abstract Worker createWorker();

    public Disposable scheduleDirect(Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Every call creates its own worker, so direct tasks never share one.
        Worker worker = createWorker();
        // Here onSchedule only checks the run for null.
        DirectWork task = new DirectWork(RxErrors.onSchedule(run), worker);
        worker.schedule(task, delay, unit);
        // The returned task is the handle: disposing it disposes its worker.
        return task;
    }

    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Worker worker = createWorker();
        // With a null action, this task's run does nothing and never disposes. It serves only as
        // the handle that disposes the worker.
        DirectWork task = new DirectWork(null, worker);
        Disposable periodic = worker.schedulePeriodically(RxErrors.onSchedule(run), initialDelay, period, unit);
        // When the worker answers with EmptyQueue.INSTANCE, that value is returned instead of the
        // handle.
        if (periodic == EmptyQueue.INSTANCE) {
            return periodic;
        }
        return task;
    }

    public Disposable schedule(Runnable run) {
        return scheduleDirect(run);
    }

    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return scheduleDirect(run, delay, unit);
    }

    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }

    public void execute(Runnable run) {
        scheduleDirect(run);
    }

    public long now(TimeUnit unit) {
        return computeNow(unit);
    }

    /**
     * Both start and shutdown do nothing in this class.
     */
    public void start() {
    }

    public void shutdown() {
    }

    static long computeNow(TimeUnit unit) {
        // The conversion truncates. For example, 1500 ms in SECONDS gives 1.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * A direct task: runs once on its own worker and disposes the worker afterwards.
     */
    static final class DirectWork implements Runnable, Disposable {
        final Runnable action;
        final Worker worker;
        volatile boolean done;

        DirectWork(Runnable action, Worker worker) {
            this.action = action;
            this.worker = worker;
        }

        @Override
        public void run() {
            try {
                if (this.action != null) {
                    this.action.run();
                }
            } finally {
                // Because this sits in finally, even an action that throws releases its worker.
                if (this.action != null) {
                    dispose();
                }
            }
        }

        @Override
        public void dispose() {
            this.done = true;
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // The task counts as disposed when this handle or its worker was disposed.
            return this.done || this.worker.isDisposed();
        }
    }
}

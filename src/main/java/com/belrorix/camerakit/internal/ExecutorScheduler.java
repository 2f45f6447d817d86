/*
 * Scheduler that runs work on a caller-supplied Executor and picks its route by what that executor
 * supports. Delayed and periodic work go straight to a ScheduledExecutorService when one is
 * available. Otherwise delays are timed on a shared helper scheduler, and periodic work falls back
 * to the inherited implementation. Every runnable first passes through the RxErrors schedule hook,
 * and a RejectedExecutionException is reported to RxErrors and answered with an empty disposable
 * instead of being thrown.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorScheduler extends vs1 {
    /**
     * Shared scheduler used only to wait out delays when the executor cannot schedule them itself.
     */
    public static final Scheduler HELPER = SingleSchedulerHolder.DEFAULT;
    public final Executor executor;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final Worker createWorker() {
        return new ExecutorWorker(this.executor);
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Runnable decoratedRun = RxErrors.onSchedule(run);
        if (this.executor instanceof ScheduledExecutorService) {
            try {
                DirectTask task = new DirectTask(decoratedRun, false);
                // The future is attached after scheduling, so disposing the returned task can
                // cancel it.
                task.setFuture(((ScheduledExecutorService) this.executor).schedule(task, delay, unit));
                return task;
            } catch (RejectedExecutionException ex) {
                RxErrors.onError(ex);
                return EmptyQueue.INSTANCE;
            }
        }
        DisposableRunnable task2 = new DisposableRunnable(decoratedRun);
        // The delay runs on HELPER. Its disposable is stored in task2's first slot, so disposing
        // task2 before the delay ends also cancels the timer.
        Disposable delayed = HELPER.scheduleDirect(new SubscribeTask(this, task2), delay, unit);
        ReplaceableDisposable sd = task2.firstResult;
        sd.getClass();
        DisposableHelper.replace((AtomicReference) sd, delayed);
        return task2;
    }

    @Override
    public final Disposable scheduleDirect(Runnable run) {
        Runnable decoratedRun = RxErrors.onSchedule(run);
        try {
            // ExecutorService.submit yields a future that can be cancelled; a plain Executor only
            // gets a disposable wrapper around the runnable.
            if (this.executor instanceof ExecutorService) {
                DirectTask task = new DirectTask(decoratedRun, false);
                task.setFuture(((ExecutorService) this.executor).submit(task));
                return task;
            }
            RunnableDisposable task2 = new RunnableDisposable(decoratedRun);
            this.executor.execute(task2);
            return task2;
        } catch (RejectedExecutionException ex) {
            RxErrors.onError(ex);
            return EmptyQueue.INSTANCE;
        }
    }

    @Override
    public final Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        if (!(this.executor instanceof ScheduledExecutorService)) {
            return super.schedulePeriodicallyDirect(run, initialDelay, period, unit);
        }
        Runnable decoratedRun = RxErrors.onSchedule(run);
        try {
            ThreadTrackingFutureTask task = new ThreadTrackingFutureTask(decoratedRun, false);
            task.setFuture(((ScheduledExecutorService) this.executor).scheduleAtFixedRate(task, initialDelay, period, unit));
            return task;
        } catch (RejectedExecutionException ex) {
            RxErrors.onError(ex);
            return EmptyQueue.INSTANCE;
        }
    }
}

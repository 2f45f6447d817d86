/*
 * Runs a Runnable over and over until cancelled: each call runs the task, submits itself again to
 * the executor, and publishes the new Future in lastFuture. cancel swaps the CANCELLED_TASK
 * sentinel into both firstFuture and lastFuture and cancels whatever Future either slot held
 * before. A run that finishes after cancel finds the sentinel in lastFuture and cancels the run it
 * just submitted. isStopped reads only firstFuture.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask implements Callable, CancelHandle {
    /**
     * Sentinel compared by identity; a slot holding it means the task has been cancelled.
     */
    public static final FutureTask CANCELLED_TASK = new FutureTask<>(NoOpActions.EMPTY_RUNNABLE, null);
    public final ExecutorService executor;
    public final AtomicReference firstFuture;
    public final AtomicReference lastFuture;
    /**
     * Thread currently inside call, or null; cancel reads it to decide whether to interrupt.
     */
    public Thread runner;
    public final Runnable task;

    public CancellableTask(Runnable runnable, ScheduledExecutorService scheduledExecutorService) {
        this.task = runnable;
        this.firstFuture = new AtomicReference();
        this.lastFuture = new AtomicReference();
        this.executor = scheduledExecutorService;
    }

    @Override // com.belrorix.camerakit.internal.CancelHandle
    public final void cancel() {
        Future previousFirst = (Future) this.firstFuture.getAndSet(CANCELLED_TASK);
        if (previousFirst != null && previousFirst != CANCELLED_TASK) {
            // Interrupts only when cancel comes from another thread; a task that cancels itself
            // from inside run is not interrupted.
            previousFirst.cancel(this.runner != Thread.currentThread());
        }
        Future previousLast = (Future) this.lastFuture.getAndSet(CANCELLED_TASK);
        if (previousLast == null || previousLast == CANCELLED_TASK) {
            return;
        }
        previousLast.cancel(this.runner != Thread.currentThread());
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            this.runner = null;
            // The next run is submitted before it is published; if cancel races in, the sentinel
            // check below cancels this fresh future.
            Future nextRun = this.executor.submit(this);
            while (true) {
                Future future = (Future) this.lastFuture.get();
                if (future == CANCELLED_TASK) {
                    nextRun.cancel(this.runner != Thread.currentThread());
                    return null;
                }
                AtomicReference lastRef = this.lastFuture;
                boolean swapped = false;
                // Retry the swap while the reference still holds the observed future.
                while (true) {
                    // The new future is installed only if lastFuture still holds the observed
                    // value; otherwise the outer loop reloads it and checks for the sentinel
                    // again.
                    if (lastRef.compareAndSet(future, nextRun)) {
                        swapped = true;
                    } else if (lastRef.get() == future) {
                        continue;
                    }
                    if (swapped) {
                        return null;
                    }
                    break;
                }
            }
        } catch (Throwable error) {
            // A failing task ends the repetition, because no next run has been submitted; fatal
            // errors are rethrown through RxErrors, and all others are thrown as they are.
            this.runner = null;
            RxErrors.rethrowIfFatal(error);
            throw error;
        }
    }

    @Override // com.belrorix.camerakit.internal.CancelHandle
    public final boolean isStopped() {
        return this.firstFuture.get() == CANCELLED_TASK;
    }
}

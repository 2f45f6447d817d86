/*
 * Serializes tasks onto a shared executor. schedule enqueues a task and, only when wip rises from
 * zero, submits the worker itself. run then drains the queue until wip returns to zero.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A worker of an {@link ExecutorScheduler}: its tasks run one at a time, in the order they were
 * scheduled, on the executor's threads. A delayed task waits on the scheduler's helper and then
 * joins the queue. Disposing the worker drops what is queued and what waits.
 */
public final class ExecutorWorker extends TaskWorker implements Runnable {
    public final Executor executor;
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    /**
     * Only the caller that raises this from zero submits a drain, so at most one run loop is
     * active at a time.
     */
    public final AtomicInteger wip = new AtomicInteger();
    public final CompositeDisposable tasks = new CompositeDisposable();
    public volatile boolean disposed;

    public ExecutorWorker(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Disposable schedule(Runnable run) {
        if (this.disposed) {
            return EmptyQueue.INSTANCE;
        }
        RunnableDisposable task = new RunnableDisposable(RxErrors.onSchedule(run));
        this.queue.offer(task);
        if (this.wip.getAndIncrement() == 0) {
            try {
                this.executor.execute(this);
            } catch (RejectedExecutionException error) {
                this.disposed = true;
                this.queue.clear();
                RxErrors.onError(error);
                return EmptyQueue.INSTANCE;
            }
        }
        return task;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (delay <= 0) {
            return schedule(run);
        }
        if (this.disposed) {
            return EmptyQueue.INSTANCE;
        }
        Runnable decoratedRun = RxErrors.onSchedule(run);
        // slot holds the timer first and the queued task later, so disposing the returned handle
        // cancels whichever stage is current.
        ReplaceableDisposable slot = new ReplaceableDisposable();
        this.tasks.add(slot);
        Disposable timer = ExecutorScheduler.HELPER.scheduleDirect(() -> {
            this.tasks.delete(slot);
            slot.replace(schedule(decoratedRun));
        }, delay, unit);
        slot.replace(timer);
        return slot;
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
            // Raising wip here stops the queue from being cleared under a running drain; that loop
            // sees disposed and clears it itself.
            if (this.wip.getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void run() {
        int missed = 1;
        while (true) {
            if (this.disposed) {
                this.queue.clear();
                return;
            }
            Runnable task;
            while ((task = (Runnable) this.queue.poll()) != null) {
                task.run();
                if (this.disposed) {
                    this.queue.clear();
                    return;
                }
            }
            // Subtracting what was handled keeps the loop going for work that arrived meanwhile.
            // For example, missed 1 plus two schedules leaves wip 2, so another pass runs.
            missed = this.wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}

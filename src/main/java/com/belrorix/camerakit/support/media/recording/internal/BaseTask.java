package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task run directly on an executor. The reference holds the executor's future, or
 * completedState once the task ran, or disposedState once it was cancelled.
 */
public abstract class BaseTask extends AtomicReference<Future<?>> implements Cancellable {
    public static final FutureTask<Void> completedState = new FutureTask<>(() -> { }, null);
    public static final FutureTask<Void> disposedState = new FutureTask<>(() -> { }, null);

    public final Runnable task;
    public final boolean interruptOnCancel;
    public volatile Thread runner;

    public BaseTask(Runnable task, boolean interruptOnCancel) {
        this.task = task;
        this.interruptOnCancel = interruptOnCancel;
    }

    @Override
    public final void cancel() {
        Future<?> future = get();
        if (future != completedState && future != disposedState && compareAndSet(future, disposedState) && future != null) {
            // The running thread is interrupted only when asked for and it is not this one.
            future.cancel(interruptOnCancel && runner != Thread.currentThread());
        }
    }

    public final void setFuture(Future<?> future) {
        while (true) {
            Future<?> current = get();
            if (current == completedState) {
                return;
            }
            if (current == disposedState) {
                future.cancel(interruptOnCancel && runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(current, future)) {
                return;
            }
        }
    }
}

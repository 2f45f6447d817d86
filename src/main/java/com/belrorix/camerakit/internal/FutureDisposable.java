package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task handed to an executor, disposable through the future the executor gives back: disposing
 * cancels that future (interrupting a running task only when interruptOnCancel is set and the
 * disposing thread is not the one running it). The reference holds the future, or FINISHED once
 * the task has run, or DISPOSED.
 */
public abstract class FutureDisposable extends AtomicReference implements Disposable {
    public static final FutureTask FINISHED = new FutureTask(() -> { }, null);
    public static final FutureTask DISPOSED = new FutureTask(() -> { }, null);

    public final Runnable action;
    public final boolean interruptOnCancel;
    public volatile Thread runner;

    public FutureDisposable(Runnable action, boolean interruptOnCancel) {
        this.action = action;
        this.interruptOnCancel = interruptOnCancel;
    }

    public final void setFuture(Future future) {
        while (true) {
            Object current = get();
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                cancelFuture(future);
                return;
            }
            if (compareAndSet(current, future)) {
                return;
            }
        }
    }

    /** Marks the task as run, after it has thrown. */
    public final void onFailure() {
        lazySet(FINISHED);
    }

    public final void cancelFuture(Future future) {
        if (this.runner == Thread.currentThread()) {
            future.cancel(false);
        } else {
            future.cancel(this.interruptOnCancel);
        }
    }

    @Override
    public final void dispose() {
        while (true) {
            Object current = get();
            if (current == FINISHED || current == DISPOSED) {
                return;
            }
            if (compareAndSet(current, DISPOSED)) {
                if (current != null) {
                    cancelFuture((Future) current);
                }
                return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Object current = get();
        return current == FINISHED || current == DISPOSED;
    }
}

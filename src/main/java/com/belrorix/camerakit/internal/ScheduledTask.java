/*
 * Holds three slots: the parent, the executor's future, and the running thread. run records the
 * thread, runs the action, marks the parent DONE and tells it, then marks the future DONE unless
 * it was disposed. setFuture stores the future, or cancels it if dispose came first. dispose marks
 * and cancels the future, then removes the task from its parent.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A task of a {@link ScheduledExecutor}: it runs its action once, holds the executor's future so
 * that disposing it cancels the run (interrupting it only when disposed from another thread), and
 * leaves its parent's set (handleIgnored) when it has run or is disposed.
 */
public final class ScheduledTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, CancelHandle {
    static final Object PARENT_DISPOSED = new Object();
    static final Object SYNC_DISPOSED = new Object();
    static final Object ASYNC_DISPOSED = new Object();
    static final Object DONE = new Object();
    static final int PARENT_INDEX = 0;
    static final int FUTURE_INDEX = 1;
    static final int THREAD_INDEX = 2;

    public final Runnable actual;

    public ScheduledTask(Runnable actual, FilterVisitor parent) {
        // There is one slot for each index: parent, future, thread.
        super(3);
        this.actual = actual;
        lazySet(PARENT_INDEX, parent);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        // The thread is recorded so that dispose can tell whether it is called from inside the
        // action itself.
        lazySet(THREAD_INDEX, Thread.currentThread());
        try {
            try {
                this.actual.run();
            } catch (Throwable error) {
                RxErrors.onError(error);
                // The error is reported and also rethrown, so the caller of run sees the failure
                // too.
                throw error;
            }
        } finally {
            // The slot is cleared only if it still holds this thread.
            compareAndSet(THREAD_INDEX, Thread.currentThread(), null);
            Object parent = get(PARENT_INDEX);
            // The CAS to DONE races with dispose's CAS to PARENT_DISPOSED, so the parent's
            // handleIgnored runs at most once for this task.
            if (parent != PARENT_DISPOSED && compareAndSet(PARENT_INDEX, parent, DONE) && parent != null) {
                ((FilterVisitor) parent).handleIgnored(this);
            }
            while (true) {
                Object future = get(FUTURE_INDEX);
                // Retries until the slot holds a disposed marker or DONE. A later setFuture then
                // sees DONE and drops its future.
                if (future == SYNC_DISPOSED || future == ASYNC_DISPOSED || compareAndSet(FUTURE_INDEX, future, DONE)) {
                    break;
                }
            }
        }
    }

    public void setFuture(Future<?> future) {
        while (true) {
            Object current = get(FUTURE_INDEX);
            if (current == DONE) {
                return;
            }
            if (current == SYNC_DISPOSED) {
                // A dispose from the task's own thread cancels without interrupting that thread.
                future.cancel(false);
                return;
            }
            if (current == ASYNC_DISPOSED) {
                future.cancel(true);
                return;
            }
            // If the CAS fails, run or dispose changed the slot first, and the loop checks again.
            if (compareAndSet(FUTURE_INDEX, current, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        while (true) {
            Object current = get(FUTURE_INDEX);
            if (current == DONE || current == SYNC_DISPOSED || current == ASYNC_DISPOSED) {
                break;
            }
            // For example, dispose called from inside actual.run matches the recorded thread, so
            // the slot becomes SYNC_DISPOSED and cancel(false) is used. From any other thread the
            // slot becomes ASYNC_DISPOSED and cancel(true) is used.
            boolean async = get(THREAD_INDEX) != Thread.currentThread();
            if (compareAndSet(FUTURE_INDEX, current, async ? ASYNC_DISPOSED : SYNC_DISPOSED)) {
                // Null means setFuture has not come yet; when it does, it sees the marker and
                // cancels.
                if (current != null) {
                    ((Future<?>) current).cancel(async);
                }
                break;
            }
        }
        while (true) {
            Object parent = get(PARENT_INDEX);
            if (parent == DONE || parent == PARENT_DISPOSED || parent == null) {
                return;
            }
            if (compareAndSet(PARENT_INDEX, parent, PARENT_DISPOSED)) {
                ((FilterVisitor) parent).handleIgnored(this);
                return;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        Object parent = get(PARENT_INDEX);
        // This is also true after a normal run, since run leaves DONE in the parent slot.
        return parent == PARENT_DISPOSED || parent == DONE;
    }
}

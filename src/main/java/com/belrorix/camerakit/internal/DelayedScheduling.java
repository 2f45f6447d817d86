/*
 * Runs a task once after a fixed delay on the given worker, with `CompletionRunnable` pairing the
 * task with the observer. The result is the disposable returned by the worker's `schedule` call.
 * The unit must be non-null; the task and the delay are not checked.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedScheduling extends AtomicDisposable2 {

    public final Runnable task;
    public final long delay;
    public final TimeUnit timeUnit;

    public DelayedScheduling(Runnable task, long delay, TimeUnit unit) {
        super();
        Preconditions.checkNotNullParameter(unit, "unit");
        this.task = task;
        this.delay = delay;
        this.timeUnit = unit;
    }

    @Override
    public final Disposable subscribeActual(Worker scheduler, final CompletionObserver observer) {
        Disposable disposable = scheduler.schedule(new CompletionRunnable(task, observer), delay, timeUnit);
        Preconditions.checkNotNullExpressionValue(disposable, "schedule(...)");
        return disposable;
    }
}

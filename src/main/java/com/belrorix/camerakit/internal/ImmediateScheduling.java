package com.belrorix.camerakit.internal;

/**
 * A scheduled action that runs its task on the worker at once, completing the observer when the
 * task has run.
 */
public final class ImmediateScheduling extends AtomicDisposable2 {
    public final Runnable task;

    public ImmediateScheduling(Runnable task) {
        super();
        this.task = task;
    }

    @Override
    public final Disposable subscribeActual(Worker worker, CompletionObserver observer) {
        return worker.schedule(new CompletionRunnable(this.task, observer));
    }
}

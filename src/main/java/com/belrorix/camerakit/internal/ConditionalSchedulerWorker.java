package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The worker of a {@link ConditionalScheduler}: a task without delay runs at once on the calling
 * thread while the condition is false; otherwise (or with a delay) it goes to the delegate's
 * worker. Disposing the worker disposes the delegate's worker and the tasks handed to it.
 */
public final class ConditionalSchedulerWorker extends TaskWorker {
    public final ValueProvider5 condition;
    public final TaskWorker delegate;
    public final CompositeDisposable tasks;

    public ConditionalSchedulerWorker(ValueProvider5 condition, TaskWorker delegate, CompositeDisposable tasks) {
        this.condition = condition;
        this.delegate = delegate;
        this.tasks = tasks;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (this.tasks.isDisposed()) {
            return EmptyQueue.INSTANCE;
        }
        if (delay <= 0 && !((Boolean) this.condition.getValue2()).booleanValue()) {
            RxErrors.onSchedule(run).run();
            return EmptyQueue.INSTANCE;
        }
        Disposable task = this.delegate.schedule(run, delay, unit);
        this.tasks.add(task);
        return task;
    }

    @Override
    public void dispose() {
        this.tasks.dispose();
        this.delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.tasks.isDisposed();
    }
}

/*
 * Wraps another TaskScheduler and asks a boolean ValueProvider5, on each direct call, whether to
 * schedule the task or run it at once on the calling thread. Workers are built from the delegate's
 * worker, the same condition and a new CompositeDisposable.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ConditionalScheduler extends TaskScheduler {

  public final ValueProvider5 condition;

  public final TaskScheduler delegate;

  public ConditionalScheduler(TaskScheduler delegate, ValueProvider5 condition) {
    super();
    NullChecks.checkNotNullParameter(delegate, "scheduler");
    this.delegate = delegate;
    this.condition = condition;

  }

  @Override
  public final TaskHandle scheduleNow(Runnable run) {
    NullChecks.checkNotNullParameter(run, "run");
    // The provider's value is cast to Boolean, so it must yield a non-null Boolean.
    if (((Boolean) condition.getValue2()).booleanValue()) {
      return Disposables.of(schedule(run, 0L, TimeUnit.NANOSECONDS));
    }
    // Otherwise the task runs right away on the calling thread
    SchedulerDefaults.instance.getClass();
    RxErrors.onSchedule(run).run();
    // The task has already finished inline, so an empty handle is returned instead of a real
    // disposable.
    EmptyQueue empty = EmptyQueue.INSTANCE;
    NullChecks.checkNotNull(empty);
    return empty;
  }

  @Override
  public final TaskWorker createWorker() {
    ValueProvider5 condition = this.condition;
    TaskWorker worker = this.delegate.createWorker();
    NullChecks.checkNotNullExpressionValue(worker, "createWorker(...)");
    SchedulerDefaults.instance.getClass();
    // Each created worker gets its own new CompositeDisposable.
    CompositeDisposable state = new CompositeDisposable();
    return new ConditionalSchedulerWorker(condition, worker, state);
  }
}

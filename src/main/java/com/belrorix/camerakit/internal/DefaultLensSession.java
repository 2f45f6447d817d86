/*
 * Implements a lens session over a LensCoreContext: it reads memory-usage estimates from the lens
 * core and times each read for the registered statistics listeners. Estimates must run on the
 * thread the core is bound to; a call from any other thread goes to Failures.fail and yields null.
 * observe wraps the context and both callbacks in a LensSessionTask unless the context is
 * disposed, and traces flat-maps a SubscriptionRegistrar stream through a TraceWindow with the
 * given limit and unit.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.Failures;
import unnamed.Texts;

public final class DefaultLensSession extends StatisticsOwner implements LensSessionContract {

  public final LensCoreContext dependencies;

  /**
   * The context's clock, used only to time estimates.
   */
  public final LensClock scheduler;

  public final LensScheduler dispatcher;

  public DefaultLensSession(LensCoreContext dependencies) {
    super();
    this.dependencies = dependencies;

    this.scheduler = dependencies.clock;
    this.dispatcher = dependencies.scheduler;
  }

  @Override
  public final ReactiveSource observe(Object value, ValueProvider5 onStarted, ResultCallback3 onFinished) {
    NullChecks.checkNotNullParameter(onStarted, "onStarted");
    NullChecks.checkNotNullParameter(onFinished, "onFinished");
    if (dependencies.disposed) {
      // A disposed context yields a single 0 instead of a task.
      return ReactiveSource.single(Integer.valueOf(0));
    } else {
      return ReactiveSource.single(new LensSessionTask(dependencies, onStarted, this, value, onFinished));
    }
  }

  @Override
  public final Object estimate(ValueFactory provider) {
    return estimateMemoryUsage(provider);
  }

  public final Object estimateMemoryUsage(Object lens) {
    LensCoreContext dependencies = this.dependencies;
    // Stays 0 when the context is disposed or the core returns no estimate.
    Object usage = 0;
    boolean empty = this.listeners.isEmpty();
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // Timing is only taken while listeners are registered
    long startTime = !empty ? scheduler.now(unit) : 0L;
    boolean disposed = dependencies.disposed;
    LensCoreHolder2 holder = dependencies.coreHolder;
    LensId lensId = null;
    Object estimation = null;
    if (!disposed) {
      LensThreadHolder state = (LensThreadHolder) holder.lensThread.getValue();
      // The lens core may only be used from the thread it is bound to
      if (state.threadId != Thread.currentThread().getId()) {
        Failures.fail(TextAppender.append(
            Texts.builder("Called on a thread with id [", "] while expecting id ["), state.threadId, ']'));
        return null;
      }
      LSCoreManagerWrapper coreManager = state.coreManager;
      // The holder is updated with the thread's core manager before that manager is queried.
      LensCoreHolder2.updateCoreManager(holder, coreManager);
      // The argument must be a MaybeLensId; only a LensId selects the per-lens estimate, while any
      // other value asks for the overall estimate.
      MaybeLensId reference = (MaybeLensId) lens;
      if (reference instanceof LensId) {
        lensId = (LensId) reference;
        estimation = lensId;
      }
      // Estimate the usage for a specific lens, or the overall usage otherwise
      estimation = estimation != null
          ? coreManager.getMemoryUsageEstimationFor(lensId.id)
          : coreManager.getMemoryUsageEstimation();
    }
    if (estimation != null) {
      usage = estimation;
    }
    if (!empty) {
      // Example: a start of 1000 ms and an end of 1012 ms give a 12 ms sample, added to every
      // listener.
      long duration = scheduler.now(unit) - startTime;
      Iterator iterator = this.listeners.iterator();
      NullChecks.checkNotNullExpressionValue(iterator, "iterator(...)");
      while (iterator.hasNext()) {
        ((RunningStatistics) iterator.next()).addSample(duration);
      }
    }
    return usage;
  }

  @Override
  public final String toString() {
    // Always renders as "0, trace: true]".
    return ""
        + String.valueOf(Integer.valueOf(0)) + ", trace: true]";
  }

  @Override
  public final EventStream traces(long limit, TimeUnit timeUnit) {
    NullChecks.checkNotNullParameter(timeUnit, "timeUnit");
    return EventStream.create(new SubscriptionRegistrar(this)).flatMap(new TraceWindow(limit, timeUnit, this));
  }

  @Override
  public final Object invoke(Object lens) {
    // Same result as estimateMemoryUsage, so the session can also be called as a function.
    return estimateMemoryUsage(lens);
  }
}

/*
 * Suspends updates for one lens through the core manager and times each call for the
 * RunningStatistics objects in listeners. suspendLensUpdates is the shared path that handle and
 * run both call. subscribe instead passes this object, the request and both callbacks to a
 * LensSuspensionTask, or yields Unit at once when the context is disposed. The clock and scheduler
 * are copied from the LensCoreContext at construction. The copy-on-write listener list lets
 * iteration walk a snapshot while others add to it.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.Logger2;
import unnamed.TextBuilders;

public final class LensUpdateSuspension implements LensSessionContract {
      public final LensCoreContext config;
      public final CopyOnWriteArrayList listeners;
      public final LensScheduler executor;
      public final LensClock stopwatch;

      public LensUpdateSuspension(LensCoreContext config) {
            this.config = config;
            this.listeners = new CopyOnWriteArrayList();
            this.stopwatch = config.clock;
            this.executor = config.scheduler;
      }

      public final Object suspendLensUpdates(Object lensId) {
            LensCoreContext config = this.config;
            Unit result = Unit.INSTANCE;
            boolean noListeners = this.listeners.isEmpty();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The clock is read only when listeners exist. noListeners is captured here, so a
            // listener added during the call gets no sample for it.
            long startTime = !noListeners ? this.stopwatch.elapsed(unit) : 0L;
            boolean disabled = config.disposed;
            LensCoreHolder2 coreHolder = config.coreHolder;
            Unit suspended = null;
            // A disposed context skips the core call but still returns Unit and still records
            // timing.
            if (!disabled) {
                  LensThreadHolder threadHolder = (LensThreadHolder) coreHolder.lensThread.getValue();
                  // Must run on the thread recorded for the lens core. On any other thread the
                  // mismatch is reported and the method returns null without suspending or
                  // recording timing.
                  if (threadHolder.threadId != Thread.currentThread().getId()) {
                        Logger2.report(StringBuilders.appendLongAndChar(TextBuilders.join("Called on a thread with id [", "] while expecting id ["), threadHolder.threadId, ']'));
                        return null;
                  }

                  LSCoreManagerWrapper coreManager = threadHolder.coreManager;
                  LensCoreHolder2.setManager(coreHolder, coreManager);
                  // The request must be a LensId, otherwise this cast throws ClassCastException.
                  coreManager.suspendLensUpdates(((LensId) lensId).lensId);
                  suspended = result;
            }

            if (suspended != null) {
                  result = suspended;
            }

            if (!noListeners) {
                  // Example: a start of 1200 ms and an end of 1215 ms give each listener a sample
                  // of 15.
                  long elapsed = this.stopwatch.elapsed(unit) - startTime;
                  Iterator iterator = this.listeners.iterator();
                  Intrinsics.c(iterator, "iterator(...)");

                  while (iterator.hasNext()) {
                        RunningStatistics statistics = (RunningStatistics) iterator.next();
                        statistics.addSample(elapsed);
                  }
            }

            return result;
      }

      @Override
      public final String toString() {
            return "" + Unit.INSTANCE + ", trace: true]";
      }

      @Override
      public final AbstractStream timeout(long timeout, TimeUnit timeUnit) {
            Intrinsics.d(timeUnit, "timeUnit");
            AbstractStream operation = AbstractStream.a(new SubscriptionCollector(this));
            return operation.j(new TimeoutMapper(timeout, timeUnit, this));
      }

      @Override
      public final ReactiveSource subscribe(Object request, ValueProvider5 onStarted, ResultCallback3 onFinished) {
            Intrinsics.d(onStarted, "onStarted");
            Intrinsics.d(onFinished, "onFinished");
            if (this.config.disposed) {
                  return ReactiveSource.single(Unit.INSTANCE);
            }

            return ReactiveSource.single(new LensSuspensionTask(this.config, onStarted, this, request, onFinished));
      }

      @Override
      public final Object handle(SessionRequest request) {
            return this.suspendLensUpdates(request);
      }

      @Override
      public final Object run(Object request) {
            return this.suspendLensUpdates(request);
      }
}

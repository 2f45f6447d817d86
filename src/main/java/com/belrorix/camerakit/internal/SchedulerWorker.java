/*
 * Worker that hands each scheduled runnable to the br4 executor and returns that task as the
 * Disposable. A delayed call becomes a DelayedScheduling task, and an immediate call becomes an
 * ImmediateScheduling task.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SchedulerWorker extends Worker {
   public final br4 executor;
   public final Worker worker;
   public final ActionSubscriber scheduler;
   public final AtomicBoolean disposed;

   public SchedulerWorker(br4 executor, Worker worker, ActionSubscriber scheduler) {
      this.executor = executor;
      this.worker = worker;
      this.scheduler = scheduler;
      this.disposed = new AtomicBoolean();
   }

   @Override
   public final void dispose() {
      // compareAndSet lets only the first dispose call run the teardown, even under concurrent
      // calls. It calls the executor, the scheduler's disposables and the wrapped worker in that
      // order.
      if (this.disposed.compareAndSet(false, true)) {
         this.executor.a();
         this.scheduler.disposables.b();
         this.worker.dispose();
      }

   }

   @Override
   public final boolean isDisposed() {
      return this.disposed.get();
   }

   @Override
   public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
      Intrinsics.d(unit, "unit");
      DelayedScheduling task = new DelayedScheduling(runnable, delay, unit);
      this.executor.a(task);
      return task;
   }

   @Override
   public final Disposable schedule(Runnable runnable) {
      ImmediateScheduling task = new ImmediateScheduling(runnable);
      this.executor.a(task);
      return task;
   }
}

/*
 * Schedules runnables on an Android Handler and tags each posted Message with this worker, so
 * dispose can cancel every pending one at once. A volatile disposed flag is checked both before
 * and after posting.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Worker {
  public final Handler handler;
  public final Request scheduler;
  public volatile boolean disposed;

  public HandlerWorker(Handler handler, Request scheduler) {
    this.handler = handler;
    this.scheduler = scheduler;
  }

  @Override
  public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
    Preconditions.checkNotNull(unit, "unit");
    if (disposed) {
      return EmptyQueue.INSTANCE;
    }
    Request scheduler = this.scheduler;
    // A runnable is wrapped in CallsiteRunnable only once; a CompletionRunnable around one keeps
    // that inner callsite instead of this worker's scheduler.
    if (!(runnable instanceof CallsiteRunnable)) {
      if (runnable instanceof CompletionRunnable
          && (((CompletionRunnable) runnable).action instanceof CallsiteRunnable)) {
        scheduler = ((CallsiteRunnable)((CompletionRunnable) runnable).action).callsite;
      }
      runnable = new CallsiteRunnable(runnable, scheduler);
    }
    HandlerCallback scheduled = new HandlerCallback(handler, RxErrors.wrap(runnable));
    Message message = Message.obtain(handler, scheduled);
    message.obj = this;
    message.setAsynchronous(true);
    // Negative delays become zero, so a delay of -5 ms posts at once.
    handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
    // Catches a dispose that ran between the first check and the post, and removes the callback
    // that was just posted.
    if (disposed) {
      handler.removeCallbacks(scheduled);
      return EmptyQueue.INSTANCE;
    }
    return scheduled;
  }

  @Override
  public final void dispose() {
    disposed = true;
    handler.removeCallbacksAndMessages(this);
  }

  @Override
  public final boolean isDisposed() {
    return disposed;
  }
}

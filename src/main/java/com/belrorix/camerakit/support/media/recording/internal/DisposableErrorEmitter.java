/*
 * Error forwarder whose cancellation state is the reference held in the AtomicReference it
 * extends. After passing an error to the downstream observer it cancels itself, and once disposed,
 * errors go to ErrorPlugins.report instead.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.CrashReporter;

public final class DisposableErrorEmitter extends AtomicReference implements ResultObserver, Cancellable {
  public final ItemObserver downstream;

  public DisposableErrorEmitter(ItemObserver errorObserver) {
    this.downstream = errorObserver;
  }

  @Override
  public final void cancel() {
    CancelHandleHelper.cancel(this);
  }

  public final void emitError(Throwable throwable) {
    Throwable error;
    // A null throwable is replaced by a NullPointerException, so the downstream observer gets a
    // non-null error.
    if (throwable == null) {
      ExceptionUtilsHolder exceptionUtils = ExceptionUtils.instance;
      error = new NullPointerException("onError called with a null Throwable.".concat(" Null values are generally not allowed in 3.x operators and sources."));
    } else {
      error = throwable;
    }
    if (!isDisposed()) {
      try {
        this.downstream.onError(error);
      } finally {
        // Cancelling in finally leaves the emitter disposed even if the downstream onError throws.
        CancelHandleHelper.cancel(this);
      }
    } else {
      ErrorPlugins.report(throwable);
    }
  }

  public final boolean isDisposed() {
    return CancelHandleHelper.isCancelled((Cancellable) get());
  }

  @Override
  public final String toString() {
    return CrashReporter.concat("ci{", super.toString(), "}");
  }
}

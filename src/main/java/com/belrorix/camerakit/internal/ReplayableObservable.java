package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class ReplayableObservable extends EventStream {

  public abstract void connect(ResultConsumer observer);

  public final SharedStream shareWithDelay(long bufferSize, TimeUnit unit, TaskScheduler scheduler) {
    Checks.verifyPositive(1, "observerCount");
    Objects.requireNonNull(unit, "unit is null");
    Objects.requireNonNull(scheduler, "scheduler is null");
    return new SharedStream(this, bufferSize, unit, scheduler);
  }

  /** Connects on the first observer's subscription and stays connected. */
  public final ConnectedStream autoConnect() {
    return connectNow();
  }

  public final ConnectedStream connectNow() {
    EmptyConsumer emptyConsumer = RequestPriority.NOOP;
    return new ConnectedStream(this, emptyConsumer);
  }

  public abstract void reset();

  /** reset under the name some users give it: drops a finished connection so the next one starts fresh. */
  public final void flush() {
    reset();
  }

  /** Connects while it has observers ({@link #share}). */
  public final SharedStream refCount() {
    return share();
  }

  public final SharedStream share() {
    return new SharedStream(this, 0L, TimeUnit.NANOSECONDS, null);
  }
}

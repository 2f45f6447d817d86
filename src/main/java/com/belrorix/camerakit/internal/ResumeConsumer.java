package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Connection handle of a {@link ResultRegistry} that reports back to it when run.
 */
public final class ResumeConsumer extends AtomicReference implements Runnable, ResultConsumer {

  public final ResultRegistry owner;

  public ScheduleWorker worker;
  public boolean done;
  public long index;
  public boolean cleared;

  public ResumeConsumer(ResultRegistry owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void accept(Object connection) {
    DisposableHelper.set(this, (Disposable) connection);
    synchronized (owner) {
      if (cleared) {
        MergeInnerRegistry subscribers = (MergeInnerRegistry) ((OwnerState) owner.state).subscribers.get();
        if (subscribers != null && subscribers.isDisposed()) {
          AtomicReference current = ((OwnerState) owner.state).subscribers;
          // Clear the reference only while it still holds the disposed instance.
          while (!current.compareAndSet(subscribers, null) && current.get() == subscribers) {}
        }
      }
    }
  }

  @Override
  public void run() {
    owner.resume(this);
  }
}

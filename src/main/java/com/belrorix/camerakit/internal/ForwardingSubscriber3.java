/*
 * Creates one RunningStatistics per subscription. It adds that object to pending.subscriptions,
 * together with a RemoveListenerTask attached to the emitter, and then hands it to the emitter.
 */
package com.belrorix.camerakit.internal;

public final class ForwardingSubscriber3 implements StreamOnSubscribe {

  public final StatisticsRegistry pending;

  public ForwardingSubscriber3(StatisticsRegistry pending) {
    this.pending = pending;
  }

  @Override
  public final void a(CreatedStreamEmitter emitter) {
    RunningStatistics subscriber = new RunningStatistics();
    SafeObserverEmitter emitterImpl = (SafeObserverEmitter) emitter;
    // Both steps are guarded by the same AtomicDisposables check on the emitter's current value.
    // The value is read again before the second step, so either step can be skipped on its own.
    if (!AtomicDisposables.a((StreamDisposable) emitterImpl.get())) {
      RemoveListenerTask task = new RemoveListenerTask(this.pending, subscriber);
      AtomicDisposables.b(emitterImpl, new z2(task));
      this.pending.subscriptions.add(subscriber);
    }

    if (!AtomicDisposables.a((StreamDisposable) emitterImpl.get())) {
      emitterImpl.a(subscriber);
    }
  }
}

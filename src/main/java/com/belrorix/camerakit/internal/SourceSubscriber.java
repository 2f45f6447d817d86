/*
 * Handles each subscription by creating a new RunningStatistics, binding a SourceObserver for it
 * to the emitter's disposable and adding it to the TrackedSource's trackers, then emitting it as
 * the emitter's value. An already-disposed emitter gets neither registration nor emission.
 */
package com.belrorix.camerakit.internal;

public final class SourceSubscriber implements Publisher {
   public final TrackedSource source;

   public SourceSubscriber(TrackedSource source) {
      this.source = source;
   }

   @Override
   public final void subscribe(Producer emitter) {
      RunningStatistics subscriber = new RunningStatistics();
      SafeObserverEmitter observer = (SafeObserverEmitter)emitter;
      if (!DisposableHelper.isDisposed((Disposable)observer.get())) {
         SourceObserver obs = new SourceObserver(this.source, subscriber);
         DisposableHelper.set(observer, new SubscriptionWrapper(obs));
         this.source.trackers.add(subscriber);
      }

      // Checked again so that nothing is emitted to an emitter that has been disposed by this
      // point.
      if (!DisposableHelper.isDisposed((Disposable)observer.get())) {
         observer.onNext(subscriber);
      }

   }
}

/*
 * Handles each subscription by creating a new RunningStatistics, tying an AltSourceObserver for it
 * to the emitter's disposable slot and adding it to the source's trackers, then emitting that
 * statistics object as the emitter's value. If the emitter is already disposed, nothing is
 * registered or emitted.
 */
package com.belrorix.camerakit.internal;

public final class AltSourceSubscriber implements Publisher {
   public final AltTrackedSource source;

   public AltSourceSubscriber(AltTrackedSource source) {
      this.source = source;
   }

   @Override
   public final void subscribe(Producer emitter) {
      RunningStatistics subscriber = new RunningStatistics();
      SafeObserverEmitter observer = (SafeObserverEmitter)emitter;
      if (!DisposableHelper.isDisposed((Disposable)observer.get())) {
         AltSourceObserver obs = new AltSourceObserver(this.source, subscriber);
         DisposableHelper.set(observer, new SubscriptionWrapper(obs));
         this.source.trackers.add(subscriber);
      }

      // Checked again so that no value reaches an emitter that has been disposed by this point.
      if (!DisposableHelper.isDisposed((Disposable)observer.get())) {
         observer.onNext(subscriber);
      }

   }
}

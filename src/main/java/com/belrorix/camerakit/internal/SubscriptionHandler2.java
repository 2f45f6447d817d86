/*
 * On subscribe, wraps the emitter in a ScheduledEmission that carries the scheduler, target, key
 * and mapper, and schedules it on the LensCoreContext. The disposable returned by schedule is
 * stored in the emitter so the scheduled work is tied to the emitter's disposal. If the emitter is
 * already disposed, nothing is scheduled.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionHandler2 implements Subscriber3 {
   public final LensCoreContext source;
   public final ValueProvider5 scheduler;
   public final Object key;
   public final ResultCallback3 mapper;
   public final StateTarget target;

   /**
    * Parameters come in as source, scheduler, target, key, mapper, which differs from the field
    * order, so callers must pass target third.
    */
   public SubscriptionHandler2(LensCoreContext source, ValueProvider5 scheduler, StateTarget target, Object key, ResultCallback3 mapper) {
      this.source = source;
      this.scheduler = scheduler;
      this.key = key;
      this.mapper = mapper;
      this.target = target;
   }

   @Override
   public final void subscribe(Subscription3 emitter) {
      Emitter observableEmitter = (Emitter)emitter;
      if (!DisposableHelper.isDisposed((Disposable)observableEmitter.get())) {
         ScheduledEmission observer = new ScheduledEmission(observableEmitter, this.scheduler, this.target, this.key, this.mapper);
         DisposableHelper.set(observableEmitter, this.source.schedule(observer));
      }

   }
}

/*
 * subscribeEmitter starts a fetch only if the emitter's current disposable is not yet disposed. It
 * stores the fetch's Disposable in the emitter and then emits Unit. createObservable builds a
 * stream from a CompositeDelegate that wraps the fetch source.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import unnamed.CompositeDelegate;

public abstract class SubscriptionHelper {

  public static void subscribeEmitter(FetchSource fetchRequest, Producer emitter) {
    ArgumentChecks.checkNotNull(emitter, "emitter");
    SafeObserverEmitter safeObserverEmitter = (SafeObserverEmitter) emitter;
    // Checking first keeps a disposed emitter from starting a fetch or receiving onNext.
    if (!DisposableHelper.isDisposed((Disposable) safeObserverEmitter.get())) {
      DisposableHelper.set(safeObserverEmitter, fetchRequest.fetch());
      safeObserverEmitter.onNext(Unit.INSTANCE);
    }
  }

  public static SafeObservable createObservable(FetchSource fetchRequest) {
    return EventStream.create((StreamOnSubscribe) new CompositeDelegate(fetchRequest, 3));
  }
}

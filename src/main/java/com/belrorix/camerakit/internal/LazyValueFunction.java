/*
 * Callback that resumes a lens for the stored input unless the disposable held in cache is already
 * disposed. When it proceeds, it runs trigger first, then asks factory to resume the lens, passes
 * the outcome to next and finally emits that outcome into cache. The callback itself always
 * returns Unit.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LazyValueFunction implements ResultCallback3 {

  public final Emitter cache;
  public final ValueProducer trigger;
  public final LensSessionController factory;
  public final Object input;
  public final ResultCallback3 next;

  public LazyValueFunction(
      Emitter cache,
      ValueProducer trigger,
      LensSessionController factory,
      Object input,
      ResultCallback3 next) {
    this.cache = cache;
    this.trigger = trigger;
    this.factory = factory;
    this.input = input;
    this.next = next;
  }

  @Override
  public final Object invoke(Object flowable) {
    Preconditions.checkNotNullParameter((LSCoreManagerWrapper) flowable, "");
    if (!DisposableHelper.isDisposed((Disposable) cache.get())) {
      trigger.invoke();
      Object result = Unit.INSTANCE;
      // If resumeLens throws, the finally block still hands Unit.INSTANCE to next, and the
      // exception then propagates, so emit is skipped.
      try {
        result = factory.resumeLens(input);
      } finally {
        this.next.apply(result);
      }
      this.cache.emit(result);
    }

    return Unit.INSTANCE;
  }
}

/*
 * Maps each value from onNextMapped to a SubscriptionConsumer and subscribes itself to it, so that
 * source's items, error and completion reach the downstream subscriber unchanged. The
 * AtomicReference slot holds the current Disposable, and isDisposed and dispose act on it.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber2 extends AtomicReference
    implements Subscriber5, Observer, Disposable {
  public final Subscriber5 downstream;
  public final ValueMapper mapper;

  public FlatMapSubscriber2(Subscriber5 downstream, ValueMapper mapper) {
    this.downstream = downstream;
    this.mapper = mapper;
  }

  @Override
  public final void onNext(Object value) {
    downstream.onNext(value);
  }

  @Override
  public final void onNextMapped(Object v) {
    SubscriptionConsumer p;
    // A throwing mapper or a null result ends here: after ErrorHandler.checkFatal, the error goes
    // to downstream.onError and nothing is subscribed.
    try {
      Object mapped = mapper.apply(v);
      Objects.requireNonNull(mapped, "The mapper returned a null Publisher");
      p = (SubscriptionConsumer) mapped;
    } catch (Throwable e) {
      ErrorHandler.checkFatal(e);
      downstream.onError(e);
      return;
    }
    // No new source is started once this subscriber is disposed.
    if (!DisposableHelper.isDisposed((Disposable) get())) {
      p.subscribe(this);
    }
  }

  @Override
  public final void onError(Throwable t) {
    downstream.onError(t);
  }

  @Override
  public final boolean isDisposed() {
    return DisposableHelper.isDisposed((Disposable) get());
  }

  @Override
  public final void onComplete() {
    downstream.onComplete();
  }

  @Override
  public final void onSubscribe(Disposable d) {
    DisposableHelper.a(this, d);
  }

  @Override
  public final void dispose() {
    DisposableHelper.dispose(this);
  }
}

/*
 * Offers three entry points over the same conditional-observation rule. observeIf composes an
 * ObserveIfTransformer onto a stream, createOperator wraps an upstream in an ObserveIfSource, and
 * subscribeIf applies the rule directly at subscription.
 */
package com.belrorix.camerakit.internal;

import unnamed.ObserveIfSource;
import unnamed.ObserveIfTransformer;

/** Operators that switch observation to a scheduler only when a condition holds. */
public abstract class RxOperators {

  public static final EventStream observeIf(ComposableStream source, ValueProducer shouldObserve, TaskScheduler scheduler) {
    Preconditions.checkNotNullParameter(shouldObserve, "shouldSubscribe");
    Preconditions.checkNotNullParameter(scheduler, "scheduler");
    return source.compose(new ObserveIfTransformer(0, shouldObserve, scheduler));
  }

  public static final void subscribeIf(ValueProducer shouldSubscribe, EventStream source, TaskScheduler observeOn, StreamObserver observer) {
    Preconditions.checkNotNullParameter(observer, "observer");
    // The predicate is evaluated once, when the observer subscribes. True inserts
    // observeOn(observeOn) before subscribing, while false subscribes directly on source. The
    // result is unboxed, so a null value throws NullPointerException.
    if ((Boolean) shouldSubscribe.invoke()) {
      source.observeOn(observeOn).subscribe(observer);
    } else {
      source.subscribe(observer);
    }
  }

  public static final StreamSource createOperator(ValueProducer shouldObserve, TaskScheduler observeOn, EventStream upstream) {
    Preconditions.checkNotNullParameter(upstream, "upstream");
    return new ObserveIfSource(shouldObserve, observeOn, upstream);
  }
}

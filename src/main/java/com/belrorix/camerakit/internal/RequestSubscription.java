/*
 * Subscription for one subscriber that uses its own AtomicLong value as the count of outstanding
 * requested items, with Long.MIN_VALUE marking cancellation. request adds to that count and asks
 * the parent to drain, and cancel removes this subscription from the parent.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class RequestSubscription extends AtomicLong implements Subscription2 {
  // Value which marks the subscription as cancelled
  static final long CANCELLED = Long.MIN_VALUE;

  public final FlowSubscriber subscriber;
  public final RequestSubscriptionParent parent;
  public long requested;

  public RequestSubscription(FlowSubscriber subscriber, RequestSubscriptionParent parent) {
    this.subscriber = subscriber;
    this.parent = parent;
  }

  @Override
  public final void request(long n) {
    if (SubscriptionState.validate(n)) {
      // The value before the addition decides whether a drain is needed.
      long previousRequested = AtomicRequests.add(this, n);
      // Nothing to drain once cancelled or already unbounded
      if (previousRequested == CANCELLED || previousRequested == Long.MAX_VALUE) {
        return;
      }
      parent.drain();
    }
  }

  @Override
  public final void cancel() {
    // getAndSet makes cancel idempotent: only the first call sees a value other than CANCELLED and
    // removes the subscription from the parent, and later calls do nothing.
    if (getAndSet(CANCELLED) != CANCELLED) {
      parent.remove(this);
    }
  }
}

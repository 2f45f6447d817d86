/*
 * Passes at most a fixed number of items from upstream to a downstream receiver, then cancels
 * upstream and completes downstream. Two counters hold the limit: the plain remaining field counts
 * items delivered on the signal path, while the inherited AtomicLong counts items that may still
 * be requested, so downstream requests are clipped and never ask upstream for more than the limit.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Forwards a limited number of items from an upstream source.
 *
 * <p>Once the final item arrives, the {@link #downstream} receives {@code onNext} followed by
 * {@code onComplete}.
 */
public final class CountLimitedSubscriber extends AtomicLong implements FlowSubscriber, Subscription2 {

  public final ItemReceiver downstream;

  /**
   * Items still to deliver; zero means finished, after which items are dropped and errors go to
   * the global handler.
   */
  public long remaining;

  public Subscription2 upstream;

  public CountLimitedSubscriber(ItemReceiver downstream, long remaining) {
    super();
    this.downstream = downstream;
    this.remaining = remaining;

    // The atomic request budget starts at the same limit and is only lowered by request.
    this.lazySet(remaining);
  }

  @Override
  public final void cancel() {
    upstream.cancel();
  }

  @Override
  public final void onError(Throwable throwable) {
    if (remaining > 0) {
      remaining = 0;
      downstream.onError(throwable);
    } else {
      // Once the limit is reached, downstream has already completed and cannot take an error.
      RxErrors.onError(throwable);
    }
  }

  @Override
  public final void onNext(Object value) {
    if (remaining > 0) {
      // The count drops before onNext, so a re-entrant signal from downstream already sees the new
      // value.
      long localRemaining = --remaining;
      downstream.onNext(value);
      if (localRemaining == 0) {
        upstream.cancel();
        downstream.onComplete();
      }
    }
  }

  @Override
  public final void onSubscribe(Subscription2 subscription) {
    if (SubscriptionChecks.validate(upstream, subscription)) {
      // With a limit of 0, upstream is cancelled at once and downstream sees an empty subscription
      // followed by completion.
      if (remaining == 0) {
        subscription.cancel();
        downstream.onSubscribe(EmptySubscription.INSTANCE);
        downstream.onComplete();
        return;
      }
      upstream = subscription;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onComplete() {
    if (remaining > 0) {
      remaining = 0;
      downstream.onComplete();
    }
  }

  @Override
  public final void request(long request) {
    if (SubscriptionChecks.validateRequest(request)) {
      for (; ; ) {
        long current = get();
        if (current == 0) {
          break;
        }
        // Example: with 3 left and a request of 10, upstream is asked for 3 and the counter drops
        // to 0, so later requests send nothing.
        long min = Math.min(current, request);
        // A failed compareAndSet means another thread changed the counter; the loop rereads it and
        // retries.
        if (compareAndSet(current, current - min)) {
          upstream.request(min);
          break;
        }
      }
    }
  }
}

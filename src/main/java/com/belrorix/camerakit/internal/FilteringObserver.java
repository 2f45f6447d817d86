/*
 * Passes values from upstream to downstream until the predicate first returns false, then disposes
 * upstream and completes downstream. A done flag turns every later signal into a no-op, so
 * downstream sees at most one terminal event. The observer serves as its own Disposable for
 * downstream, and dispose reaches the upstream handle.
 */
package com.belrorix.camerakit.internal;

/**
 * Forwards items while the predicate holds. The first item that fails it completes downstream
 * instead of being skipped; upstream is disposed at that point.
 */
public final class FilteringObserver implements Observer, Disposable {
  public Disposable upstream;
  public final Observer downstream;
  public final Predicate2 predicate;
  private boolean done;

  public FilteringObserver(Observer downstream, Predicate2 predicate) {
    this.downstream = downstream;
    this.predicate = predicate;
  }

  @Override
  public final void onSubscribe(Disposable d) {
    // Only the first valid subscription is accepted; it is forwarded with this observer as the
    // handle.
    if (DisposableHelper.validate(this.upstream, d)) {
      this.upstream = d;
      this.downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onNext(Object t) {
    if (this.done) {
      return;
    }
    boolean b;
    try {
      b = this.predicate.test(t);
    } catch (Throwable error) {
      // Fatal errors are rethrown; others dispose upstream and go downstream as onError.
      ErrorHandler.throwIfFatal(error);
      this.done = true;
      this.upstream.dispose();
      this.downstream.onError(error);
      return;
    }

    Observer observer = this.downstream;
    if (b) {
      observer.onNext(t);
      return;
    }
    // Example: with predicate x < 3 and items 1, 2, 5, 1, downstream gets 1 and 2, then
    // onComplete; 5 and the later 1 are dropped.
    this.done = true;
    this.upstream.dispose();
    observer.onComplete();
  }

  @Override
  public final void onError(Throwable err) {
    if (this.done) {
      return;
    }
    this.done = true;
    this.downstream.onError(err);
  }

  @Override
  public final boolean isDisposed() {
    return this.upstream.isDisposed();
  }

  @Override
  public final void onComplete() {
    if (this.done) {
      return;
    }
    this.done = true;
    this.downstream.onComplete();
  }

  @Override
  public final void dispose() {
    Disposable d = this.upstream;
    // Swapping in DISPOSED first makes isDisposed answer from the marker rather than the old
    // handle.
    this.upstream = DisposableHelper.DISPOSED;
    d.dispose();
  }
}

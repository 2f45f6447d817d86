/*
 * Passes upstream items and errors straight to the observer, and on completion switches to action,
 * subscribing it with an inner observer that feeds the same downstream. The Disposable stored in
 * this AtomicReference is shared by onSubscribe, onComplete and dispose.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcatCompletionObserver extends AtomicReference
    implements Observer, Disposable {
  public final Observer observer;
  public final ObservableBase2 action;

  public ConcatCompletionObserver(Observer observer, ObservableBase2 action) {
    this.observer = observer;
    this.action = action;
  }

  @Override
  public final void onComplete() {
    Disposable d = (Disposable) get();
    if(d != DisposableHelper.DISPOSED){
      // The slot is cleared to null only while it still holds d; if dispose or another thread
      // changed it first, the loop ends and action is never subscribed.
      do {
        if (compareAndSet(d, null)) {
          action.subscribe(new ConcatInnerObserver(observer, this));
          return;
        }
      } while (get() == d);
    }
  }

  @Override
  public final void onNext(Object t) {
    observer.onNext(t);
  }

  @Override
  public final void onError(Throwable e) {
    observer.onError(e);
  }

  @Override
  public final void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public final boolean isDisposed() {
    return DisposableHelper.isDisposed((Disposable) get());
  }

  @Override
  public final void onSubscribe(Disposable d) {
    if (DisposableHelper.c(this, d)) {
      observer.onSubscribe(this);
    }
  }
}

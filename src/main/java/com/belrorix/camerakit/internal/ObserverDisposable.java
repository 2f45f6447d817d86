/*
 * Inner observer for one completable in a concat-map subscriber. It keeps its upstream disposable
 * in itself, and on either terminal event it removes itself from the parent's inner set before
 * telling the parent.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverDisposable
    extends AtomicReference implements CompletableObserver, Disposable {
  public final ConcatMapCompletableSubscriber parent;

  public ObserverDisposable(ConcatMapCompletableSubscriber parent) {
    this.parent = parent;
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed((Disposable) get());
  }

  @Override
  public void onSubscribe(Disposable d) {
    DisposableHelper.replace(this, d);
  }

  @Override
  public void onError(Throwable e) {
    // Removing itself before notifying means the parent's inner set no longer holds this observer
    // when it handles the event.
    parent.innerObservers.remove(this);
    parent.onError(e);
  }

  @Override
  public void onComplete() {
    parent.innerObservers.remove(this);
    parent.innerComplete();
  }
}

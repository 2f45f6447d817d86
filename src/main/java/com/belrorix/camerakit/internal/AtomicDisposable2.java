/*
 * Single-use disposable slot kept in an AtomicReference. It starts at Defaults2.defaultScheduler,
 * dispose swaps in Defaults2.defaultDispatcher by compare-and-set, and subclasses supply the work
 * through subscribeActual.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable2 extends AtomicReference implements DisposableResource {

    public AtomicDisposable2() {
      super(Defaults2.defaultScheduler);
    }

    @Override
    public final void dispose() {
      DisposedSentinel disposed = Defaults2.defaultDispatcher;
      // If another thread changes the slot, the compare-and-set fails and the inner loop exits.
      // The outer loop then rereads the slot, so only the thread that wins the swap disposes the
      // value it replaced.
      while (true) {
        DisposableResource current = (DisposableResource) get();
        if (current == Defaults2.defaultDispatcher) {
          return;
        }
        // Swap in the disposed marker; dispose the previous resource unless it was the initial placeholder.
        do {
          if (compareAndSet(current, disposed)) {
            if (current != Defaults2.defaultScheduler) {
              current.dispose();
            }
            return;
          }
        } while (get() == current);
      }
    }

    @Override
    public final boolean isDisposed() {
      DisposableResource current = (DisposableResource) get();
      // A null slot counts as disposed; otherwise the answer comes from whatever the slot holds.
      if (current != null) {
        return current.isDisposed();
      }
      return true;
    }

    public abstract Disposable subscribeActual(Worker worker, CompletionObserver observer);
}

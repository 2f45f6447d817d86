/*
 * Inner completable observer of a SwitchMapCompletableObserver. The AtomicReference it extends
 * holds its upstream disposable, and parent.d holds the current inner. On completion or error it
 * first tries to clear itself from parent.d with compareAndSet. A signal from an inner that has
 * already been replaced therefore does not reach the parent; on completion it is ignored, and on
 * error it goes to cn4.a.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver extends AtomicReference implements CompletableSubscriber {
    public final SwitchMapCompletableObserver parent;

    public InnerObserver(SwitchMapCompletableObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void a() {
        SwitchMapCompletableObserver parent = this.parent;
        AtomicReference inner = parent.d;
        do {
            if (inner.compareAndSet(this, null)) {
                // parent.c.a(parent.a) runs only when parent.e is true. Otherwise clearing the
                // inner is the only effect.
                if (parent.e) {
                    parent.c.a(parent.a);
                }
                return;
            }
        } while (inner.get() == this);
    }

    @Override
    public final void onError(Throwable th) {
        SwitchMapCompletableObserver parent = this.parent;
        AtomicReference inner = parent.d;
        do {
            // Only the current inner can fail the parent. It disposes f, marks d terminated with
            // SwitchMapCompletableObserver.g and disposes any other inner.
            if (inner.compareAndSet(this, null)) {
                if (parent.c.a(th)) {
                    parent.f.b();
                    InnerObserver terminated = SwitchMapCompletableObserver.g;
                    InnerObserver previous = (InnerObserver) parent.d.getAndSet(terminated);
                    if (previous != null && previous != terminated) {
                        AtomicDisposables.a(previous);
                    }
                    parent.c.a(parent.a);
                }
                return;
            }
        } while (inner.get() == this);
        // Reached only when this inner was no longer current, so the error goes to cn4.a instead
        // of the parent.
        cn4.a(th);
    }

    @Override
    public final void a(StreamDisposable disposable) {
        AtomicDisposables.c(this, disposable);
    }
}

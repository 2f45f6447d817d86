/*
 * Inner observer for one completable source. It keeps its upstream disposable in its own
 * AtomicReference state, disposes and queries through that reference, and reports completion or
 * error to the parent main observer.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletableInnerObserver extends AtomicReference implements CompletableSubscriber, StreamDisposable {
    public final FlatMapCompletableMainObserver a;

    public FlatMapCompletableInnerObserver(FlatMapCompletableMainObserver downstream) {
        this.a = downstream;
    }

    @Override
    public final void a(StreamDisposable d) {
        AtomicDisposables.c(this, d);
    }

    @Override
    public final void a() {
        FlatMapCompletableMainObserver parent = this.a;
        // Detaches from the parent through d.c(this) before signalling, the same order onError
        // uses.
        parent.d.c(this);
        parent.a();
    }

    @Override
    public final void onError(Throwable e) {
        FlatMapCompletableMainObserver parent = this.a;
        parent.d.c(this);
        parent.onError(e);
    }

    @Override
    public final void b() {
        AtomicDisposables.a((AtomicReference) this);
    }

    @Override
    public final boolean p() {
        // The disposed check reads the stored disposable, not this reference itself.
        return AtomicDisposables.a((StreamDisposable) this.get());
    }
}

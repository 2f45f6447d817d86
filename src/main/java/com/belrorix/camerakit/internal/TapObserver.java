package com.belrorix.camerakit.internal;

/**
 * Observes a completion source for a downstream observer and is the downstream's handle on the
 * subscription: disposable holds the upstream's disposable once it arrives (and is handed out
 * before, so that disposing it early also cancels the upstream).
 */
public final class TapObserver implements CompletableSubscriber, StreamDisposable {
    public final CompletableSubscriber downstream;
    public final AtomicDisposable3 disposable = new AtomicDisposable3();

    public TapObserver(CompletableSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void a(StreamDisposable upstream) {
        AtomicDisposables.a(this.disposable.disposable, upstream);
    }

    @Override
    public final void a() {
        this.downstream.a();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void b() {
        this.disposable.b();
    }

    @Override
    public final boolean p() {
        return this.disposable.p();
    }
}

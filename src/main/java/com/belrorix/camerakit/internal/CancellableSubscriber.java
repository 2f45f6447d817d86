/*
 * Bridges an upstream q35 subscription to a SequenceObserver: items, errors and completion go
 * straight to downstream, and this object is handed downstream as its disposable. A subscription
 * accepted by s35.a is stored, then given Long.MAX_VALUE through its a method. b() cancels it and
 * stores CANCELLED, which is what p() tests for.
 */
package com.belrorix.camerakit.internal;

public final class CancellableSubscriber implements j32, StreamDisposable {
    public final SequenceObserver downstream;

    public q35 upstream;

    public CancellableSubscriber(SequenceObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void a() {
        this.downstream.a();
    }

    @Override
    public final void b() {
        // Relies on a(q35) having run first; until then upstream is null.
        this.upstream.cancel();
        this.upstream = s35.CANCELLED;
    }

    @Override
    public final boolean p() {
        return this.upstream == s35.CANCELLED;
    }

    @Override
    public final void a(Object obj) {
        this.downstream.a(obj);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void a(q35 subscription) {
        if (s35.a(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.a(this);
            subscription.a(Long.MAX_VALUE);
        }
    }
}

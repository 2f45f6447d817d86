/*
 * Connects a completable-style source to an EventObserver and also presents itself as a fused
 * queue that carries no items. The queue side is empty by design: offer throws, poll returns null,
 * isEmpty is always true, and clear, cancel and request do nothing. Only subscription, disposal
 * and the two terminal signals do real work, and each terminal signal marks the upstream as
 * disposed before it is forwarded.
 */
package com.belrorix.camerakit.internal;

public final class DisposedSubscriber implements CompletableObserver, FusedQueue, ScheduledDisposable {
    public Disposable upstream;
    public final EventObserver downstream;

    public DisposedSubscriber(EventObserver eventObserver) {
        this.downstream = eventObserver;
    }

    public DisposedSubscriber(Subscriber5 observer) {
        this(Observers.asEventObserver(observer));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription, so downstream.onSubscribe runs at most once, and
        // only for the first upstream accepted.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        // Swapping in the DISPOSED marker means isDisposed then reads the marker's state rather
        // than the old upstream's.
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onError(Throwable th) {
        // The upstream is marked disposed before the error is forwarded, so isDisposed is already
        // true inside downstream.onError.
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(th);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void request(long j) {}

    @Override
    public final int requestFusion(int i) {
        // Returns the fixed fusion mode 2 whatever mode is requested.
        return 2;
    }

    @Override
    public final void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
    }

    @Override
    public final void cancel() {}

    @Override
    public final void clear() {}

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Object poll() {
        return null;
    }
}

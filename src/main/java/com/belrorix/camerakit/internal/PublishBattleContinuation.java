package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer that is its own disposable: upstream holds the disposable of its one subscription,
 * and disposing the observer disposes it. A subclass takes the values and terminal signals.
 */
public abstract class PublishBattleContinuation implements Subscriber5, Disposable {
    public final AtomicReference upstream = new AtomicReference();

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this.upstream, disposable)) {
            onStart();
        }
    }

    /** Runs once the subscription is set. */
    public void onStart() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }
}

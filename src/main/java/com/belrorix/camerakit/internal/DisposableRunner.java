/*
 * Runnable disposable that signals onSuccess(0L) to its subscriber when it runs. Its own
 * AtomicReference value serves as the disposable slot that DisposableHelper disposes and checks.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRunner
        extends AtomicReference
        implements Disposable, Runnable {

    public final Subscriber2 downstream;

    public DisposableRunner(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void run() {
        downstream.onSuccess(0L);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}

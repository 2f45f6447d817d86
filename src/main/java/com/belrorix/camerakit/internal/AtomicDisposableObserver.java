/*
 * Observer for a completable that keeps its upstream Disposable in itself as an AtomicReference;
 * onSubscribe sets it once, and completion, error and dispose all leave the DISPOSED marker, which
 * isDisposed compares against.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver extends AtomicReference implements CompletableObserver, Disposable {

    @Override
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final void onError(Throwable th) {
        lazySet(DisposableHelper.DISPOSED);
        // The error is wrapped and passed to RxErrors.onError, because this observer has no
        // downstream of its own to deliver it to.
        RxErrors.onError((Throwable) new UnhandledErrorException(th));
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}

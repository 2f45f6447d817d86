package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer that can be disposed from outside: it keeps the disposable of its upstream, and
 * disposing it disposes that. Subclasses take the values in a(Object), completion in a() and the
 * error in onError.
 */
public abstract class DisposableObserverBase extends AtomicReference implements Subscriber5, StreamDisposable {
    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onNext(Object value) {
        a(value);
    }

    @Override
    public final void onComplete() {
        a();
    }

    public abstract void a(Object value);

    public abstract void a();

    @Override
    public abstract void onError(Throwable error);

    @Override
    public final void b() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean p() {
        return get() == DisposableHelper.DISPOSED;
    }
}

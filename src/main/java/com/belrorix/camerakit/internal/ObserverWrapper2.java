/*
 * Inner observer for one source of a sequential parent. It forwards values to the serialized
 * downstream, hands control back to the parent on completion, and ends everything on error.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWrapper2 extends AtomicReference<Disposable> implements Subscriber5 {
    public final SerializedObserver downstream;
    public final ConcatSourceObserver upstream;

    public ObserverWrapper2(SerializedObserver serializedObserver, ConcatSourceObserver parent) {
        this.downstream = serializedObserver;
        this.upstream = parent;
    }

    @Override
    public final void onComplete() {
        ConcatSourceObserver parent = this.upstream;
        // The parent is marked inactive first, so the drain it runs treats this source as
        // finished.
        parent.active = false;
        parent.drain();
    }

    @Override
    public final void onError(Throwable error) {
        this.upstream.dispose();
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes the current inner source of a {@link SwitchMapSubscriber2}: its item waits in item
 * until the parent's drain hands it downstream. The inherited reference holds the inner
 * source's disposable. An error or completion of an inner that is no longer current is dropped.
 */
public final class SwitchMapInner extends AtomicReference implements Subscriber5 {
    public final SwitchMapSubscriber2 parent;
    public volatile Object item;

    public SwitchMapInner(SwitchMapSubscriber2 parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(Object value) {
        this.item = value;
        this.parent.drain();
    }

    @Override
    public void onNext(Object value) {
        onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        SwitchMapSubscriber2 parent = this.parent;
        if (parent.inner.compareAndSet(this, null) && parent.errors.tryAdd(error)) {
            parent.upstream.cancel();
            Object current = parent.inner.getAndSet(SwitchMapSubscriber2.CANCELLED);
            if (current != null && current != SwitchMapSubscriber2.CANCELLED) {
                AtomicDisposables.a((AtomicReference) current);
            }
            parent.drain();
            return;
        }
        RxErrors.onError(error);
    }

    @Override
    public void onComplete() {
        SwitchMapSubscriber2 parent = this.parent;
        if (parent.inner.compareAndSet(this, null)) {
            parent.drain();
        }
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes a single-value source that is subscribed on another thread ({@link SubscribeOnTask} does the
 * subscribing): the value or error passes on, and disposing it disposes both the upstream and
 * the scheduled subscribing task (held in task).
 */
public final class SubscribeOnObserver extends AtomicReference implements SingleValueObserver, StreamDisposable {
    public final SingleValueObserver downstream;
    public final AtomicReference task = new AtomicReference();

    public SubscribeOnObserver(SingleValueObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void a(StreamDisposable disposable) {
        AtomicDisposables.c(this, disposable);
    }

    @Override
    public void b(Object value) {
        this.downstream.b(value);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void b() {
        AtomicDisposables.a((AtomicReference) this);
        AtomicDisposables.a(this.task);
    }

    @Override
    public boolean p() {
        return AtomicDisposables.a((StreamDisposable) get());
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes a source that is subscribed on a scheduler ({@link FilteredObservable}): signals pass
 * on, the reference holds the source's disposable and task the scheduled subscription, and
 * disposing it disposes both.
 */
public final class FilterObserverState extends AtomicReference implements Observer, Disposable {
    public final Observer downstream;
    public final DisposableReference task;

    public FilterObserverState(Observer downstream) {
        this.downstream = downstream;
        this.task = new DisposableReference(downstream);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        this.task.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}

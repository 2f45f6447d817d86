package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes the source that follows a completed one (see {@link ConcatCompletionObserver}): its
 * disposable takes the parent's slot, and its values and end go to the downstream observer.
 */
public final class ConcatInnerObserver implements Observer {
    public final Observer downstream;
    public final AtomicReference parent;

    public ConcatInnerObserver(Observer downstream, AtomicReference parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this.parent, disposable);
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
}

package com.belrorix.camerakit.internal;

/**
 * Passes each value of the stream it subscribes to on to a scope state; disposing it ends the
 * subscription. Errors go to {@link RxErrors} (no callback of its own).
 */
public final class ScopedObserver implements Subscriber5, StreamSubscription {
    private final CallbackObserver observer;

    public ScopedObserver(ScopeState state) {
        this.observer = new CallbackObserver(state::accept, RequestPriority.ON_ERROR_MISSING, RequestPriority.EMPTY_ACTION);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}

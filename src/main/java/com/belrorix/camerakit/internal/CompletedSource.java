package com.belrorix.camerakit.internal;

/**
 * The stream of one value: it passes the value on and completes, unless disposed first.
 */
public final class CompletedSource extends Completable {
    public final Object value;

    public CompletedSource(Object value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        SubscriptionWrapper disposable = new SubscriptionWrapper(RequestPriority.EMPTY_ACTION);
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            observer.onNext(this.value);
            if (!disposable.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}

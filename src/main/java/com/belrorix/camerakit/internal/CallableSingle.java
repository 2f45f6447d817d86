package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

/**
 * The single-value source of what a callable returns, called anew for each observer when it
 * subscribes; a null result or a throw is the observer's error.
 */
public final class CallableSingle extends ReactiveSource {
    public final Callable callable;

    public CallableSingle(Callable callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        Disposable disposable = Disposable.empty();
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        Object value;
        try {
            value = callable.call();
            if (value == null) {
                throw new NullPointerException("The callable returned a null value");
            }
        } catch (Throwable error) {
            RxErrors.rethrowIfFatal(error);
            if (disposable.isDisposed()) {
                RxErrors.onUndeliverable(error);
            } else {
                observer.onError(error);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}

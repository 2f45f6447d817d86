package com.belrorix.camerakit.internal;

/**
 * A {@link Subscriber2} (single-value observer) under its short member names: a(StreamDisposable) takes the
 * disposable, b(Object) the value.
 */
public interface SingleObserver extends Subscriber2 {
    void a(StreamDisposable disposable);

    void b(Object value);

    @Override
    default void onSubscribe(Disposable disposable) {
        a(Disposables.of(disposable));
    }

    @Override
    default void onSuccess(Object value) {
        b(value);
    }
}

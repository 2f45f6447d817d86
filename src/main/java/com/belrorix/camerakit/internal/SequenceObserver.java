package com.belrorix.camerakit.internal;

/**
 * A {@link Subscriber5} under its short member names: a(StreamDisposable) takes the disposable, a(Object) a
 * value, a() completion.
 */
public interface SequenceObserver extends Subscriber5 {
    void a(StreamDisposable disposable);

    void a(Object value);

    void a();

    @Override
    default void onSubscribe(Disposable disposable) {
        a(Disposables.of(disposable));
    }

    @Override
    default void onNext(Object value) {
        a(value);
    }

    @Override
    default void onComplete() {
        a();
    }
}

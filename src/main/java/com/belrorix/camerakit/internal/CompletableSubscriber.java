package com.belrorix.camerakit.internal;

/**
 * A {@link CompletableObserver} under its short member names: a(StreamDisposable) takes the disposable, a()
 * completion.
 */
public interface CompletableSubscriber extends CompletableObserver {
    void a(StreamDisposable disposable);

    void a();

    @Override
    default void onSubscribe(Disposable disposable) {
        a(Disposables.of(disposable));
    }

    @Override
    default void onComplete() {
        a();
    }
}

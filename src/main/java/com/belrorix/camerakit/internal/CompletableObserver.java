package com.belrorix.camerakit.internal;

/**
 * An observer of a source that signals only completion or an error; values are ignored.
 */
public interface CompletableObserver extends Subscriber5 {
    @Override
    default void onNext(Object value) {
    }

    @Override
    default void onSuccess(Object value) {
        onComplete();
    }

    @Override
    default void onSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    /** Takes the disposable of the subscription (onSubscribe under the name some users give it). */
    default void addDisposable(Disposable disposable) {
        onSubscribe(Disposables.of(disposable));
    }
}

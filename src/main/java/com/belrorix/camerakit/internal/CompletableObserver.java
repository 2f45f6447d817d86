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

    /** The observer whose addDisposable default is handing a disposable round its names on this thread. */
    ThreadLocal<Object> HANDING_ON = new ThreadLocal<>();

    /**
     * Takes the disposable of the subscription (onSubscribe under the name some users give it). An
     * observer that takes it under no name keeps nothing: the disposable goes round once, then stops.
     */
    default void addDisposable(Disposable disposable) {
        Object outer = HANDING_ON.get();
        if (outer == this) {
            return;
        }
        HANDING_ON.set(this);
        try {
            onSubscribe(Disposables.of(disposable));
        } finally {
            HANDING_ON.set(outer);
        }
    }
}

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
}

package com.belrorix.camerakit.internal;

/**
 * An observer of a source of at most one value: onSuccess, or onComplete with no value.
 */
public interface MaybeObserver extends Subscriber5 {
    @Override
    default void onNext(Object value) {
        onSuccess(value);
    }
}

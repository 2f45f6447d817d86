package com.belrorix.camerakit.internal;

/**
 * An observer of a single-value source (it gives onSuccess) or of a stream (it gives onNext);
 * each of the two forwards to the other.
 */
public interface Subscriber2 extends Subscriber5 {
    @Override
    default void onNext(Object value) {
        onSuccess(value);
    }

    @Override
    default void onComplete() {
    }
}

package com.belrorix.camerakit.internal;

/**
 * The emitter of a created single-value source: one value or one error reaches the observer,
 * unless it disposed first.
 */
public interface Subscription3 extends Disposable {
    void onSuccess(Object value);

    void onError(Throwable error);

    default boolean tryOnError(Throwable error) {
        if (isDisposed()) {
            return false;
        }
        onError(error);
        return true;
    }
}

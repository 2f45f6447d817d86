package com.belrorix.camerakit.internal;

/**
 * The emitter of a created stream: it passes values and the end of the stream to the observer
 * until the observer disposes. onError answers whether the error was delivered.
 */
public interface Producer extends EmitterHandle {
    void onNext(Object value);

    boolean onError(Throwable error);

    void onComplete();

    default boolean tryOnError(Throwable error) {
        return onError(error);
    }
}

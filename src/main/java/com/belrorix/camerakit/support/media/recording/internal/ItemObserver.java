package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Hears the items of a stream and how it ends.
 */
public interface ItemObserver {
    void onSubscribe(Cancellable subscription);

    void onNext(Object item);

    void onError(Throwable error);

    void onComplete();
}

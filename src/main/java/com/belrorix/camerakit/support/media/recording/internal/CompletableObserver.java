package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Hears how a task that yields no items ends.
 */
public interface CompletableObserver {
    void onSubscribe(Cancellable subscription);

    void onComplete();

    void onError(Throwable error);
}

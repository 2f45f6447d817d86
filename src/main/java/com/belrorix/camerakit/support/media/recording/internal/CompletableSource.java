package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A task that yields no items, only completion or an error.
 */
public interface CompletableSource {
    void subscribe(CompletableObserver observer);
}

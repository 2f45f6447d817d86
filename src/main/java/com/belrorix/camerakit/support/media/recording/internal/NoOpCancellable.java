package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A cancellable whose cancel runs one action at most once.
 */
public abstract class NoOpCancellable implements TaskHandle {
    public abstract boolean isCancelled();
}

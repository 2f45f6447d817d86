package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The emitter a source created from a callback signals through.
 */
public interface ResultObserver {
    void emitError(Throwable error);

    boolean isDisposed();
}

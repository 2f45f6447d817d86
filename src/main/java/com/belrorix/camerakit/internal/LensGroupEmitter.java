package com.belrorix.camerakit.internal;

/**
 * The emitter a lens group request reports to: each lens list (or the empty list) goes to the
 * stream's observer.
 */
public interface LensGroupEmitter {
    void onSuccess(Object value);

    /** Ends the stream: nothing more follows. */
    void onComplete();
}

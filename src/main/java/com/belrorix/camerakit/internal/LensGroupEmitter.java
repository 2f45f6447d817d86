package com.belrorix.camerakit.internal;

/**
 * The emitter a lens group request reports to: each lens list (or the empty list) goes to the
 * stream's observer.
 */
public interface LensGroupEmitter {
    void onSuccess(Object value);

    /** Hands on one value, as onSuccess does. */
    default void emit(Object value) {
        onSuccess(value);
    }

    /** Ends the stream: nothing more follows. */
    void onComplete();

    /** onComplete under the name some callers give it. */
    default void complete() {
        onComplete();
    }
}

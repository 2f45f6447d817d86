package com.belrorix.camerakit.internal;

/**
 * A {@link Disposable} that is released by cancel(); isCancelled() (or isStopped()) tells whether
 * it was. An implementation gives either set of names; the other forwards to it.
 */
public interface CancelHandle extends TaskHandle {
    default void cancel() {
        dispose();
    }

    default boolean isCancelled() {
        return isStopped();
    }

    default boolean isStopped() {
        return isDisposed();
    }

    @Override
    default void dispose() {
        cancel();
    }

    @Override
    default boolean isDisposed() {
        return isCancelled();
    }
}

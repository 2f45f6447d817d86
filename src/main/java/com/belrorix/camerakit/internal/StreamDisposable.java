package com.belrorix.camerakit.internal;

/**
 * A {@link Disposable} seen under its short member names: b() disposes, p() tells whether it is
 * disposed. An implementation gives either pair; the other forwards to it.
 */
public interface StreamDisposable extends Disposable {
    default void b() {
        dispose();
    }

    default boolean p() {
        return isDisposed();
    }

    @Override
    default void dispose() {
        b();
    }

    @Override
    default boolean isDisposed() {
        return p();
    }
}

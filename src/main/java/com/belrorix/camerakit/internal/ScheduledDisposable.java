package com.belrorix.camerakit.internal;

/**
 * A {@link Disposable} that is also a queue the downstream may drain itself (queue fusion):
 * mapValue/requestFusion answer the fusion mode that was agreed (0 = none). It can stand for a
 * disposable under any of its names.
 */
public interface ScheduledDisposable extends StreamSubscription, op1, QueueDisposable, DisposedSentinel {
    default Object poll() {
        return null;
    }

    default boolean isEmpty() {
        return true;
    }

    default void clear() {
    }

    default boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    default int mapValue(int mode) {
        return requestFusion(mode);
    }

    default int requestFusion(int mode) {
        return 0;
    }

    @Override
    default int a(int mode) {
        return mapValue(mode);
    }

    @Override
    void dispose();

    @Override
    boolean isDisposed();
}

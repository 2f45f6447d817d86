package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * An empty operation {@link Closeable}.
 */
public final class NoOpCloseable4 implements Closeable {

    /**
     * Shared instance; close does nothing, so repeated close calls are harmless.
     */
    public static final NoOpCloseable4 EMPTY = new NoOpCloseable4();

    @Override
    public final void close() {
        // No op.
    }
}

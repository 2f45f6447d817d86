/*
 * Shared Closeable singleton whose close does nothing, so closing it repeatedly has no effect.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public final class NoOpCloseable2 implements Closeable {
    @Override
    public final void close() {
    }

    public static final NoOpCloseable2 INSTANCE = new NoOpCloseable2();
}

/*
 * Closeable whose close does nothing; the shared INSTANCE fits where a Closeable is required but
 * there is nothing to release.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {

    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}

package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Closeables for what has nothing to release. */
public final class CloseableAdapters {
    /** Closing it does nothing. */
    public static final Closeable NOOP = () -> {
    };

    /** Disposing the handle closes closeable. */
    public static ResourceHandle toHandle(Closeable closeable) {
        return DisposableAdapters.fromCloseable(closeable);
    }

    private CloseableAdapters() {
    }
}

/*
 * Wraps a closeable in a CloseableHandle after passing it through the Preconditions null check.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Disposables made of closeables. */
public final class CloseableHandles {
    private CloseableHandles() {
    }

    public static CloseableHandle of(Closeable closeable) {
        Preconditions.checkNotNull(closeable, "closeable");
        return new CloseableHandle(closeable);
    }
}

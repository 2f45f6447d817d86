package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

/**
 * A closeable as a disposable (the disposable wrapper under its short name z2): disposing it
 * closes the closeable once.
 */
public final class CloseableDisposables {
    private CloseableDisposables() {
    }

    public static z2 fromCloseable(Closeable closeable) {
        return new z2(() -> {
            try {
                closeable.close();
            } catch (IOException error) {
                throw new RuntimeException(error);
            }
        });
    }

    public static z2 from(Closeable closeable) {
        return fromCloseable(closeable);
    }
}

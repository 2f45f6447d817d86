package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Closeables seen as disposables: disposing closes the closeable, once.
 */
public final class ClosableDisposables {
    private ClosableDisposables() {
    }

    public static StreamDisposable fromCloseable(Closeable closeable) {
        return new ClosingDisposable(closeable);
    }

    static final class ClosingDisposable implements StreamDisposable {
        final Closeable closeable;
        final AtomicBoolean disposed = new AtomicBoolean();

        ClosingDisposable(Closeable closeable) {
            this.closeable = closeable;
        }

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                try {
                    closeable.close();
                } catch (IOException error) {
                    // Dispose has no caller to fail to: the error goes to the global handler.
                    RxErrors.onError(error);
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}

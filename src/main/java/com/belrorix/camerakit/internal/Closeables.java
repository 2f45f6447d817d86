package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Turns closeables into disposables and back.
 */
public final class Closeables {
    private Closeables() {
    }

    /** A disposable that closes the closeable when disposed, once. */
    public static SubscriptionWrapper toDisposable(final Closeable closeable) {
        Preconditions.checkParameterNotNull(closeable, "<this>");
        return new SubscriptionWrapper(new Action() {
            @Override
            public void run() {
                try {
                    closeable.close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        });
    }

    /** Same as {@link #toDisposable}. */
    public static SubscriptionWrapper asDisposable(Closeable closeable) {
        return toDisposable(closeable);
    }

    /** A closeable that disposes the disposable when closed. */
    public static Closeable fromDisposable(Disposable disposable) {
        return DisposableCloseables.asCloseable(disposable);
    }
}

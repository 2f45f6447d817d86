/*
 * wrap accepts either a Disposable or a Closeable, and fromCloseable turns a close call into a
 * dispose action.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

/**
 * Disposables over other kinds of handles: disposing a closeable closes it.
 */
public final class DisposableAdapters {
    private DisposableAdapters() {
    }

    public static StreamSubscription wrap(Object handle) {
        if (handle instanceof Disposable) {
            return Disposables.of((Disposable) handle);
        }
        // A handle that is neither type fails here with a ClassCastException.
        return fromCloseable((Closeable) handle);
    }

    public static StreamSubscription fromCloseable(Closeable closeable) {
        return new SubscriptionWrapper(() -> {
            try {
                closeable.close();
            } catch (IOException error) {
                // An IOException from close comes out of dispose as an unchecked RuntimeException.
                throw new RuntimeException(error);
            }
        });
    }
}

package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Closeables over disposables: closing one disposes what it holds. */
public final class DisposableCloseables {
    private DisposableCloseables() {
    }

    public static Closeable asCloseable(Disposable disposable) {
        return disposable::dispose;
    }

    /** The same as {@link #asCloseable}, under another name its callers give it. */
    public static Closeable from(Disposable disposable) {
        return asCloseable(disposable);
    }

    /** The same as {@link #asCloseable}, under another name its callers give it. */
    public static Closeable of(Disposable disposable) {
        return asCloseable(disposable);
    }
}

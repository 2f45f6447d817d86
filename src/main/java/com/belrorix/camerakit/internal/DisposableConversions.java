package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * Converts between disposables and closeables, and gathers disposables into one.
 */
public final class DisposableConversions {
    private DisposableConversions() {
    }

    public static Closeable toCloseable(Disposable disposable) {
        return disposable::dispose;
    }

    public static StreamSubscription toDisposable(Closeable closeable) {
        return DisposableAdapters.fromCloseable(closeable);
    }

    /** A composite holding the given one and the others; disposing it disposes them all. */
    public static CompositeDisposable plus(Disposable disposable, Disposable... others) {
        CompositeDisposable all = new x30();
        all.add(disposable);
        all.addAll(others);
        return all;
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The checks of {@link DisposableHelper} for a field holding a {@link DisposeHandle}.
 */
public final class DisposeHandles {
    private DisposeHandles() {
    }

    public static boolean setOnce(AtomicReference field, DisposeHandle disposable) {
        return DisposableHelper.setOnce(field, disposable);
    }

    public static boolean isDisposed(DisposeHandle disposable) {
        return DisposableHelper.isDisposed(disposable);
    }

    public static boolean dispose(AtomicReference field) {
        return DisposableHelper.dispose(field);
    }
}

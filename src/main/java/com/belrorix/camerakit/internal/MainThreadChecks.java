package com.belrorix.camerakit.internal;

import android.os.Looper;

/**
 * Checks of the thread a call runs on.
 */
public final class MainThreadChecks {
    private MainThreadChecks() {
    }

    /** Throws IllegalStateException unless called on the main thread. */
    public static void requireMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName());
        }
    }
}

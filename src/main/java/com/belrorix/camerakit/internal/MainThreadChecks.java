package com.belrorix.camerakit.internal;

import android.os.Looper;

/**
 * Checks of the thread a call runs on.
 */
public final class MainThreadChecks {
    private MainThreadChecks() {
    }

    /** Gives the main looper; mainLooper keeps what it gave. */
    public static final ValueProvider5 looperCheck = new ValueProvider5() {
        @Override
        public Object getValue2() {
            return Looper.getMainLooper();
        }
    };

    /** The main looper, asked for once (from looperCheck) on first use. */
    public static final ValueHolder3 mainLooper = new ValueHolder3() {
        private volatile Object value;

        @Override
        public Object getValue() {
            Object v = this.value;
            if (v == null) {
                v = looperCheck.getValue2();
                this.value = v;
            }
            return v;
        }
    };

    /** Throws IllegalStateException unless called on the main thread. */
    public static void requireMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName());
        }
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Adds requested amounts to an operator's demand, capped at unbounded ({@link AtomicRequests}).
 */
public final class BackpressureCounter {
    private BackpressureCounter() {
    }

    public static long add(AtomicLong requested, long n) {
        if (n <= 0L) {
            RxErrors.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return requested.get();
        }
        return AtomicRequests.add(requested, n);
    }
}

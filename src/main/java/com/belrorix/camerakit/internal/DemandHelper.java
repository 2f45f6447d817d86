package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Demand bookkeeping for subscriptions.
 */
public final class DemandHelper {
    private DemandHelper() {
    }

    /**
     * Adds n to the outstanding demand, capped at Long.MAX_VALUE (unbounded), and returns the
     * demand before.
     */
    public static long add(AtomicLong requested, long n) {
        return fe.a(requested, n);
    }
}

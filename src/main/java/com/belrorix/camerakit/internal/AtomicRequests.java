package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Demand bookkeeping for subscriptions that mark cancellation with Long.MIN_VALUE in their
 * requested count.
 */
public final class AtomicRequests {
    private AtomicRequests() {
    }

    /**
     * Adds n to the outstanding demand, capped at Long.MAX_VALUE (unbounded), unless the count is
     * cancelled (Long.MIN_VALUE), and returns the count before.
     */
    public static long add(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MIN_VALUE || current == Long.MAX_VALUE) {
                return current;
            }
            long next = current + n;
            if (next < 0L) {
                next = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }
}

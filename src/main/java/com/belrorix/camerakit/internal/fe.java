package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Adds demand: a(requested, n) adds n to the outstanding count, capped at Long.MAX_VALUE (which
 * stands for unbounded), and returns the count before.
 */
public final class fe {
    private fe() {
    }

    public static long a(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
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

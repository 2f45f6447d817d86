package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps the outstanding demand of a back-pressured stream: produced takes the delivered items
 * off it (an unbounded demand stays unbounded).
 */
public final class BackpressureUtil {
    private BackpressureUtil() {
    }

    public static long add(AtomicLong requested, long n) {
        return AtomicRequests.add(requested, n);
    }

    public static long produced(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long update = current - n;
            if (update < 0L) {
                RxErrors.onError(new IllegalStateException("More produced than requested: " + update));
                update = 0L;
            }
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The clock the lens pipeline measures with: now and currentTime read the wall clock, elapsed
 * reads the monotonic clock.
 */
public class LensClock {
    public static final LensClock INSTANCE = new LensClock();

    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public long currentTime(TimeUnit unit) {
        return now(unit);
    }

    public long a(TimeUnit unit) {
        return now(unit);
    }

    public long elapsed(TimeUnit unit) {
        return unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
    }
}

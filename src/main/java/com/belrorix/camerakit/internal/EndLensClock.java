package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The clock a lens usage's durations are measured with: its now is the monotonic clock
 * ({@link LensClock#elapsed}), which wall-clock changes do not move.
 */
public final class EndLensClock extends LensClock {
    public static final EndLensClock INSTANCE = new EndLensClock();

    private EndLensClock() {
    }

    @Override
    public long now(TimeUnit unit) {
        return elapsed(unit);
    }
}

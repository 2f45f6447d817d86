package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The clock MetricsRemoteApiServiceFactory reads on both sides of a call to measure its latency:
 * its now is the monotonic clock ({@link LensClock#elapsed}), which wall-clock changes do not move.
 */
public final class LatencyClock extends LensClock {
    public static final LatencyClock INSTANCE = new LatencyClock();

    private LatencyClock() {
    }

    @Override
    public long now(TimeUnit unit) {
        return elapsed(unit);
    }
}

/*
 * Ignores the value of each incoming Long and returns the current value read from the
 * RunningStatistics.
 */
package com.belrorix.camerakit.internal;

public final class ClockMapper implements ValueMapper {
    public final RunningStatistics clock;

    public ClockMapper(RunningStatistics clock) {
        this.clock = clock;
    }

    @Override
    public final Object apply(Object obj) {
        Preconditions.checkNotNullParameter((Long) obj, "it");
        return this.clock.getValue2();
    }
}

/*
 * Maps each Long it receives to the current value of the shared RunningStatistics, so the input
 * serves only as a trigger.
 */
package com.belrorix.camerakit.internal;

public final class ClockDelayMapper implements ValueMapper {

    public final RunningStatistics clock;

    public ClockDelayMapper(RunningStatistics runningStatistics) {
        this.clock = runningStatistics;
    }

    @Override
    public final Object apply(Object obj) {
        // A null input is rejected, but its value is never used.
        Preconditions.checkNotNullParameter((Long) obj, "it");
        return this.clock.getValue2();
    }
}

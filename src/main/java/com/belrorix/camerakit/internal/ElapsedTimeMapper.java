/*
 * Maps any non-null Long input to the current value read from the held RunningStatistics. The
 * input value itself is ignored.
 */
package com.belrorix.camerakit.internal;

public final class ElapsedTimeMapper implements ValueMapper {
    public final RunningStatistics clock;

    public ElapsedTimeMapper(RunningStatistics statistics) {
        clock = statistics;
    }

    @Override
    public final Object apply(Object obj) {
        Preconditions.checkNotNullParameter((Long) obj, "");
        return clock.getValue2();
    }
}

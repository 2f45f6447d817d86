/*
 * Ignores each tick's Long value apart from a non-null check and returns the current value of the
 * shared RunningStatistics instead.
 */
package com.belrorix.camerakit.internal;

public final class TickMapper implements ValueMapper {
    public final RunningStatistics statistics;

    public TickMapper(RunningStatistics runningStatistics) {
        this.statistics = runningStatistics;
    }

    @Override
    public final Object apply(Object l) {
        Preconditions.checkNotNullParameter((Long) l, "it");
        return this.statistics.getValue();
    }
}

/*
 * Maps any non-null Long to the current value of the wrapped statistics; the input only passes the
 * null check and has no effect on the result.
 */
package com.belrorix.camerakit.internal;

public final class ElapsedTimeSupplier implements ValueMapper {
    public final RunningStatistics statistics;

    public ElapsedTimeSupplier(RunningStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public final Object apply(Object obj) {
        Preconditions.checkNotNullParameter((Long) obj, "");
        return statistics.getValue();
    }
}

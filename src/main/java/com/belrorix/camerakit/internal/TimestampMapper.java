package com.belrorix.camerakit.internal;

/**
 * A {@link ValueMapper} that ignores the incoming tick and returns
 * {@link RunningStatistics#getValue2()}.
 */
public final class TimestampMapper implements ValueMapper {

  public final RunningStatistics statistics;

  public TimestampMapper(RunningStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public final Object apply(Object obj) {
        Preconditions.checkNotNull((Long) obj, "");
        return this.statistics.getValue2();
    }
}

package com.belrorix.camerakit.internal;

/** Maps each timer tick to the accumulator's current statistics summary. */
public final class AccumulatorMapper implements ValueMapper {
    public final RunningStatistics accumulator;

    public AccumulatorMapper(RunningStatistics accumulator) {
        this.accumulator = accumulator;
    }

    @Override
    public final Object apply(Object value) {
        Preconditions.checkNotNull((Long) value, "it");
        return this.accumulator.getValue();
    }
}

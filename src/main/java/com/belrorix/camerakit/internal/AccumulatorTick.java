package com.belrorix.camerakit.internal;

/** Maps each tick of an interval to what the accumulator holds at that tick. */
public final class AccumulatorTick implements ValueMapper {
    public final TickAccumulator accumulator;

    public AccumulatorTick(TickAccumulator accumulator) {
        this.accumulator = accumulator;
    }

    @Override
    public final Object apply(Object tick) {
        return this.accumulator.getValue();
    }
}

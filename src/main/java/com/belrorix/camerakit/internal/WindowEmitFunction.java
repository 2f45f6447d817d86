package com.belrorix.camerakit.internal;

/**
 * Maps each tick of a window timer to a one-value stream of the accumulator's current value.
 */
public final class WindowEmitFunction implements ValueMapper {
    public final TimeToValue accumulator;

    public WindowEmitFunction(TimeToValue accumulator) {
        this.accumulator = accumulator;
    }

    @Override
    public final Object apply(Object tick) {
        return AbstractStream.just(this.accumulator.apply_2(tick));
    }
}

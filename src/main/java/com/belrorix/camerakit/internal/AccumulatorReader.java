/*
 * Maps each incoming Long item to whatever value the shared tick accumulator holds right now; the
 * item itself is only null-checked.
 */
package com.belrorix.camerakit.internal;

public final class AccumulatorReader implements ItemFunction {

    public final TickAccumulator tickSource;

    public AccumulatorReader(TickAccumulator tickSource) {
        this.tickSource = tickSource;
    }

    @Override public final Object apply(Object param) {
        Checks.requireParameter((Long)param, "it");
        return tickSource.getValue();
    }
}

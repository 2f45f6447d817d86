package com.belrorix.camerakit.internal;

/**
 * Reads the lens statistics of a {@link StatisticsMonitor} on the lens thread for one subscriber
 * (see LensThreadTask); onFinished gets the empty value when the read throws.
 */
public final class StatisticsMeasurement extends LensThreadTask {
    public final StatisticsMonitor monitor;

    public StatisticsMeasurement(LensCoreContext context, ValueProvider5 onStarted, StatisticsMonitor monitor, Object input, ResultCallback3 onFinished) {
        super(context, onStarted, input, onFinished);
        this.monitor = monitor;
    }

    @Override
    protected Object resultIfFailed() {
        return EmptyLensValue.INSTANCE;
    }

    @Override
    protected Object perform(Object input) {
        return this.monitor.filterStatisticValue(input);
    }
}

package com.belrorix.camerakit.internal;

/**
 * Reports an operational metric, timed by the clock, for each value of a source. The first commit
 * holds no body for it and nothing makes the metrics source that uses it, so it fails plainly if it
 * is ever reached.
 */
public final class MetricsReporter implements ResultConsumer {
    public final Reporter reporter;
    public final LensClock clock;

    public MetricsReporter(Reporter reporter, LensClock clock) {
        this.reporter = reporter;
        this.clock = clock;
    }

    @Override
    public void accept(Object value) {
        throw new UnsupportedOperationException("MetricsReporter: the first commit holds no body for it");
    }
}

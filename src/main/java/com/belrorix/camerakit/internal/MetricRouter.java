package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * Takes the serialized business metrics an extension reports and hands each to the reporter as
 * an {@link ExtensionBusinessMetric} stamped with the time it arrived.
 */
public final class MetricRouter implements Consumer {
    public final Reporter reporter;

    public MetricRouter(Reporter reporter) {
        Preconditions.checkParameterNotNull(reporter, "reporter");
        this.reporter = reporter;
    }

    @Override
    public void accept(Object value) {
        reporter.report(new ExtensionBusinessMetric((byte[]) value, System.currentTimeMillis()));
    }
}

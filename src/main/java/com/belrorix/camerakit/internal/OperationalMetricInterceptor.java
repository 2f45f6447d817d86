package com.belrorix.camerakit.internal;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

/**
 * Reports the latency of each remote call as an operational histogram named by the call's
 * method, with the status it closed with as a dimension.
 */
public final class OperationalMetricInterceptor extends CallCloseInterceptor {
    public final Reporter operationalMetricEventReporter;

    public OperationalMetricInterceptor(Reporter operationalMetricEventReporter) {
        Preconditions.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        this.operationalMetricEventReporter = operationalMetricEventReporter;
    }

    @Override
    protected void onCallClosed(MethodDescriptor method, long startMillis, long durationMillis, Status status) {
        operationalMetricEventReporter.report(new HistogramMetric(method.getFullMethodName(), startMillis, durationMillis).withDimension("status", status.getCode().name()));
    }
}

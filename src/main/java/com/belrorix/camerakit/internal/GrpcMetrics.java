package com.belrorix.camerakit.internal;

/** The gRPC call metrics' sink: GrpcMetricsListener reports its counters, latencies and sizes to reporter. */
public final class GrpcMetrics {
    public final Reporter reporter;

    public GrpcMetrics(Reporter reporter) {
        this.reporter = reporter;
    }
}

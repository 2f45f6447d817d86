/*
 * Forwarding gRPC call listener that reports metrics for one call before it passes each event on.
 * Every received message adds to a count, and protobuf-lite messages also add their serialized
 * size to a histogram. On close it reports a request count and a latency, keyed by method name and
 * status code.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class GrpcMetricsListener extends io.grpc.ForwardingClientCallListener.SimpleForwardingClientCallListener {

    public final long startMillis;

    public final GrpcMetrics metrics;

    public final String methodName;

    public GrpcMetricsListener(io.grpc.ClientCall.Listener delegate, GrpcMetrics metrics, long startMillis, String methodName) {
        super(delegate);
        this.metrics = metrics;
        this.startMillis = startMillis;
        this.methodName = methodName;
    }

    @Override
    public final void onClose(io.grpc.Status status, io.grpc.Metadata trailers) {
        Preconditions.checkNotNullParameter(status, "status");
        Preconditions.checkNotNullParameter(trailers, "trailers");
        // Latency is measured on the monotonic clock, so startMillis must come from MonotonicClock
        // in milliseconds; the wall clock is used only to stamp the metrics.
        long latencyMillis = MonotonicClock.INSTANCE.now(TimeUnit.MILLISECONDS) - this.startMillis;
        long currentTimeMillis = System.currentTimeMillis();
        // The key joins the method name and the numeric status code, so method X closing with OK
        // (code 0) is reported as grpc.request.count.X.0.
        String str = this.methodName + "." + status.getCode().value();
        metrics.reporter.report(new CounterMetric("grpc.request.count.".concat(str), currentTimeMillis, 1L));
        metrics.reporter.report(new LatencyMetric("grpc.request.latency.".concat(str), currentTimeMillis, latencyMillis));
        // The delegate is called only after both reports, so a reporter that throws keeps the
        // close from reaching it.
        delegate().onClose(status, trailers);
    }

    @Override
    public final void onMessage(Object message) {
        Preconditions.checkNotNullParameter(message, "message");
        Preconditions.checkNotNullParameter(TimeUnit.MILLISECONDS, "timeUnit");
        long currentTimeMillis = System.currentTimeMillis();
        metrics.reporter.report(new CounterMetric("grpc.message.count." + this.methodName, currentTimeMillis, 1L));
        // Messages of other types are counted but get no size metric.
        if (message instanceof GeneratedMessageLite) {
            int size = ((GeneratedMessageLite) message).getSerializedSize((ProtoSchema) null);
            metrics.reporter.report(new HistogramMetric("grpc.message.size." + this.methodName, currentTimeMillis, size));
        }
        delegate().onMessage(message);
    }
}

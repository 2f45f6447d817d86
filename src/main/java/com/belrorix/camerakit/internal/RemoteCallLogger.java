/*
 * gRPC client call listener that passes response headers and close events to the wrapped listener
 * first. It then reports a verbose RemoteServices log record with the call name and either the
 * headers or the numeric status code. Each record is timestamped in milliseconds from the context
 * clock.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class RemoteCallLogger extends io.grpc.ForwardingClientCallListener.SimpleForwardingClientCallListener {
    public final RpcCallContext context;
    public final String name;

    public RemoteCallLogger(io.grpc.ClientCall.Listener listener, RpcCallContext context, String name) {
        super(listener);
        this.context = context;
        this.name = name;
    }

    @Override
    public final void onClose(io.grpc.Status status, io.grpc.Metadata trailers) {
        NullChecks.checkArgNotNull(status, "status");
        NullChecks.checkArgNotNull(trailers, "trailers");
        // Delegating first means the wrapped listener sees the close even if building or reporting
        // the log record throws.
        delegate().onClose(status, trailers);
        Reporter reporter = this.context.reporter;
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append(" call response status code: ");
        // Numeric gRPC code, for example 0 for OK or 14 for UNAVAILABLE.
        sb.append(status.getCode().value());
        reporter.report(new LogRecord2(LogLevel.VERBOSE, "RemoteServices", sb.toString(), this.context.clock.now(TimeUnit.MILLISECONDS)));
    }

    @Override
    public final void onHeaders(io.grpc.Metadata headers) {
        NullChecks.checkArgNotNull(headers, "headers");
        delegate().onHeaders(headers);
        Reporter reporter = this.context.reporter;
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append(" call response headers: ");
        // Metadata is appended through its string form.
        sb.append(headers);
        reporter.report(new LogRecord2(LogLevel.VERBOSE, "RemoteServices", sb.toString(), this.context.clock.now(TimeUnit.MILLISECONDS)));
    }
}

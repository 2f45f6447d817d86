/*
 * A client stream that never sends anything and fails right away with a fixed non-OK status. The
 * constructor refuses an OK status. start may run only once: it reports the status to each
 * tracer's streamClosed, then closes the listener with that status, the stored progress and empty
 * metadata.
 */
package com.belrorix.camerakit.internal;

import unnamed.Logger2;

public final class ErrorStatusStream extends io.grpc.internal.NoopClientStream {

    public boolean started;

    public final io.grpc.Status status;

    public final io.grpc.internal.ClientStreamListener.RpcProgress metadata;

    public final io.grpc.ClientStreamTracer[] streamTracers;

    public ErrorStatusStream(io.grpc.Status callStatus, io.grpc.internal.ClientStreamListener.RpcProgress rpcProgress, io.grpc.ClientStreamTracer[] tracers) {
        if (callStatus.isOk()) {
            Logger2.fail("error must not be OK");
            throw null;
        }
        this.status = callStatus;
        this.metadata = rpcProgress;
        this.streamTracers = tracers;
    }

    @Override
    public final void appendTimeoutInsight(io.grpc.internal.InsightBuilder builder) {
        // Timeout diagnostics show the error status and the progress value stored at construction.
        builder.appendKeyValue("error", this.status).appendKeyValue("progress", this.metadata);
    }

    @Override
    public final void start(io.grpc.internal.ClientStreamListener callback) {
        // A second call fails this state check, so tracers and the listener hear the close only
        // once.
        ArgumentChecks2.checkState("already started", !this.started);
        this.started = true;
        for (io.grpc.ClientStreamTracer tracer : this.streamTracers) {
            // fails on a null tracer
            tracer.streamClosed(this.status);
        }
        callback.closed(this.status, this.metadata, new io.grpc.Metadata());
    }
}

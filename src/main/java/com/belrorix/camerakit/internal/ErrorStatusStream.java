package com.belrorix.camerakit.internal;

import unnamed.Logger2;

/**
 * Client stream that fails at once: start closes the callback with the stored non-OK status and
 * empty headers.
 */
public final class ErrorStatusStream extends BaseClientStream {

    public boolean started;

    public final CallStatus status;

    public final RpcProgress metadata;

    public final CallTracer[] streamTracers;

    public ErrorStatusStream(CallStatus callStatus, RpcProgress rpcProgress, CallTracer[] tracers) {
        // An OK status is rejected at construction, so status is always an error.
        if (callStatus.isOk()) {
            Logger2.fail("error must not be OK");
            throw null;
        }
        this.status = callStatus;
        this.metadata = rpcProgress;
        this.streamTracers = tracers;
    }

    @Override
    public final void appendTimeoutInsight(DebugStringBuilder builder) {
        builder.add(this.status, "error").add(this.metadata, "progress");
    }

    @Override
    public final void start(StreamCallback callback) {
        // start may run only once per instance. A second call fails the state check.
        ArgumentChecks2.checkState("already started", !this.started);
        this.started = true;
        for (CallTracer tracer : this.streamTracers) {
            // fails on a null tracer
            tracer.getClass();
        }
        callback.closed(this.status, this.metadata, new CallHeaders());
    }
}

/*
 * Forwards every client call unchanged and reports its end to the subclass. The start wrapper
 * records a wall-clock start and a monotonic start, and wraps the listener so its onClose calls
 * onCallClosed before passing the close on.
 */
package com.belrorix.camerakit.internal;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

/**
 * An interceptor that lets each call through unchanged and is told when one ends: its method,
 * how long it took and the status it closed with.
 */
public abstract class CallCloseInterceptor implements ClientInterceptor {

    protected abstract void onCallClosed(MethodDescriptor method, long startMillis, long durationMillis, Status status);

    @Override
    public final <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            @Override
            public void start(Listener<RespT> responseListener, Metadata headers) {
                // The wall-clock time is what gets reported as the start, while nanoTime, which
                // does not jump when the system clock is changed, measures the duration.
                long startMillis = System.currentTimeMillis();
                long startNanos = System.nanoTime();
                super.start(new ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    @Override
                    public void onClose(Status status, Metadata trailers) {
                        try {
                            // Example: a call closing 2,500,000 ns after start reports 2 ms, since
                            // the division truncates.
                            onCallClosed(method, startMillis, (System.nanoTime() - startNanos) / 1_000_000L, status);
                        } finally {
                            super.onClose(status, trailers);
                        }
                    }
                }, headers);
            }
        };
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

/**
 * Gives every call without a deadline of its own the deadline the provider names, in seconds. A
 * provider that gives null (or no number) leaves the call without a deadline.
 */
public final class DeadlinePolicy implements ClientInterceptor {
    public final t52 deadlineProvider;

    public DeadlinePolicy(t52 deadlineProvider) {
        this.deadlineProvider = (t52) ArgumentChecks2.requireNonNull(deadlineProvider, "deadlineProvider");
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        CallOptions options = callOptions;
        if (options.getDeadline() == null) {
            Object seconds = deadlineProvider.a();
            if (seconds instanceof Number) {
                options = options.withDeadlineAfter(((Number) seconds).longValue(), TimeUnit.SECONDS);
            }
        }
        return next.newCall(method, options);
    }
}

package com.belrorix.camerakit.internal;

import java.util.Set;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

/**
 * The outermost layer of the session channel: it marks the calls of the methods its set names
 * (FILTERED in their call options), so the layers beneath can tell them from the other calls.
 * Every call goes on to the next layer.
 */
public final class FilterWrapper implements ClientInterceptor {
    public static final CallOptions.Key<Boolean> FILTERED = CallOptions.Key.createWithDefault("camerakit-filtered", Boolean.FALSE);

    public final Set requestKeys;

    public FilterWrapper(Set requestKeys) {
        this.requestKeys = (Set) ArgumentChecks2.requireNonNull(requestKeys, "requestKeys");
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        CallOptions options = RequestKey.anyMatches(requestKeys, method) ? callOptions.withOption(FILTERED, Boolean.TRUE) : callOptions;
        return next.newCall(method, options);
    }
}

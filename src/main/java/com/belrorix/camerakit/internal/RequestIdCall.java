package com.belrorix.camerakit.internal;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

/**
 * A call that goes out with a fresh request id in its X-Request-ID header; the interceptor keeps
 * the last id sent (the ranking data later requests carry).
 */
public final class RequestIdCall<ReqT, RespT> extends ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT> {
    public final MethodDescriptor<ReqT, RespT> method;
    public final RequestIdInterceptor interceptor;

    public RequestIdCall(MethodDescriptor<ReqT, RespT> method, RequestIdInterceptor interceptor, ClientCall<ReqT, RespT> delegate) {
        super(delegate);
        this.method = method;
        this.interceptor = interceptor;
    }

    @Override
    public void start(Listener<RespT> responseListener, Metadata headers) {
        String requestId = (String) interceptor.rankingRequestIdGenerator.supply();
        interceptor.requestIds.set(requestId);
        headers.put(NetworkHelpers.REQUEST_ID_HEADER.grpcKey(), requestId);
        super.start(responseListener, headers);
    }
}

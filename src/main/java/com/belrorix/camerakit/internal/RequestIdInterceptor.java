/*
 * gRPC client interceptor that wraps every new call in a RequestIdCall. It passes itself so the
 * call can use this interceptor's identifier, locale, id suppliers and the shared requestIds
 * reference. It holds no per-call state apart from that shared reference.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestIdInterceptor implements io.grpc.ClientInterceptor {
    public final String identifier;
    public final ValueSupplier generatorFactory;
    public final Locale locale;
    public final ValueSupplier rankingRequestIdGenerator;

    public final AtomicReference requestIds;

    public RequestIdInterceptor(String identifier, ValueSupplier generatorFactory) {
        // The default locale is captured once here, so later changes to the process default are
        // not seen by calls made through this interceptor.
        Locale aDefault = Locale.getDefault();
        ArgChecks.checkExpression(aDefault, "getDefault(...)");
        unnamed.IndexedSupplier idGenerator = new unnamed.IndexedSupplier(17);
        ArgChecks.checkParameter(idGenerator, "rankingRequestIdGenerator");
        this.identifier = identifier;
        this.generatorFactory = generatorFactory;
        this.locale = aDefault;
        this.rankingRequestIdGenerator = idGenerator;
        // Starts empty and is shared by every call this interceptor wraps.
        this.requestIds = new AtomicReference<>();
    }

    public static final String randomUuid() {
        // Two random longs form the high and low halves. For example, the result prints as 36
        // characters in 8-4-4-4-12 hex groups.
        return new UUID(SharedRandom.random.nextLong(), SharedRandom.random.nextLong()).toString();
    }

    @Override
    public final <ReqT, RespT> io.grpc.ClientCall<ReqT, RespT> interceptCall(io.grpc.MethodDescriptor<ReqT, RespT> method, io.grpc.CallOptions callOptions, io.grpc.Channel next) {
        ArgChecks.checkParameter(method, "method");
        ArgChecks.checkParameter(callOptions, "callOptions");
        ArgChecks.checkParameter(next, "next");
        // The real call is created first on the next channel. The wrapper then receives the method
        // and this interceptor.
        io.grpc.ClientCall<ReqT, RespT> clientCall = next.newCall(method, callOptions);
        return new RequestIdCall<>(method, this, clientCall);
    }
}

/*
 * Adapts gRPC's Channel to two abstract hooks. newCall hands each call to create, and authority
 * returns getName, so a subclass implements only those two methods.
 */
package com.belrorix.camerakit.internal;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

public abstract class Descriptor extends Channel {
    /**
     * Builds the client call for one method descriptor and its options. Every newCall goes through
     * here.
     */
    public abstract ClientCall create(MethodDescriptor target, CallOptions options);

    public abstract String getName();

    @Override
    public final <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(MethodDescriptor<RequestT, ResponseT> method, CallOptions options) {
        return create(method, options);
    }

    @Override
    public final String authority() {
        return getName();
    }
}

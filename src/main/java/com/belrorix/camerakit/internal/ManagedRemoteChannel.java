/*
 * Adapts a gRPC managed channel to the kit's remote channel type, handing call creation, naming
 * and shutdown to that channel.
 */
package com.belrorix.camerakit.internal;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;

/** A remote channel over a gRPC managed channel. */
public final class ManagedRemoteChannel extends RemoteChannel {
    public final ManagedChannel delegate;

    public ManagedRemoteChannel(ManagedChannel delegate) {
        // A null channel fails here, when the wrapper is built, rather than on its first use.
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }

    @Override
    public ClientCall create(MethodDescriptor target, CallOptions options) {
        return delegate.newCall(target, options);
    }

    @Override
    public String getName() {
        return delegate.authority();
    }

    @Override
    public RemoteChannel shutdown() {
        delegate.shutdown();
        // Returns the wrapper rather than the gRPC channel, so chained calls stay on the
        // RemoteChannel type.
        return this;
    }
}

package com.belrorix.camerakit.internal;

import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessSocketAddress;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;

/**
 * The camera kit's own channel provider, always on the provider list. The only transport in this
 * program is gRPC's in-process one: a target names a server in this process ("inprocess:NAME" or
 * just the target itself); with no server under that name, calls fail as unavailable.
 */
public final class TransportChannelProvider extends ManagedChannelProvider {
    public static final String IN_PROCESS_SCHEME = "inprocess:";

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int priority() {
        return 5;
    }

    @Override
    public ManagedChannelBuilder<?> builderForAddress(String name, int port) {
        return builderForTarget(name + ":" + port);
    }

    @Override
    public ManagedChannelBuilder<?> builderForTarget(String target) {
        String name = target.startsWith(IN_PROCESS_SCHEME) ? target.substring(IN_PROCESS_SCHEME.length()) : target;
        return InProcessChannelBuilder.forName(name);
    }

    @Override
    public Collection<Class<? extends SocketAddress>> getSupportedSocketAddressTypes() {
        return Collections.singletonList(InProcessSocketAddress.class);
    }

    @Override
    public String toString() {
        return "TransportChannelProvider(in-process)";
    }
}

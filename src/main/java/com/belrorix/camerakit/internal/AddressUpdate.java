package com.belrorix.camerakit.internal;

import io.grpc.LoadBalancer;

/**
 * The addresses the name resolver gave a load balancer (gRPC's ResolvedAddresses).
 */
public final class AddressUpdate {
    public final LoadBalancer.ResolvedAddresses resolvedAddresses;

    public AddressUpdate(LoadBalancer.ResolvedAddresses resolvedAddresses) {
        Preconditions.checkNotNullParameter(resolvedAddresses, "resolvedAddresses");
        this.resolvedAddresses = resolvedAddresses;
    }

    @Override
    public String toString() {
        return this.resolvedAddresses.toString();
    }
}

package com.belrorix.camerakit.internal;

import io.grpc.LoadBalancer;

/**
 * A key of a subchannel's creation arguments (gRPC's CreateSubchannelArgs.Key), with no default.
 */
public final class ArgumentKey {
    public final LoadBalancer.CreateSubchannelArgs.Key key = LoadBalancer.CreateSubchannelArgs.Key.create("internal:health-check-state");

    @Override
    public String toString() {
        return this.key.toString();
    }
}

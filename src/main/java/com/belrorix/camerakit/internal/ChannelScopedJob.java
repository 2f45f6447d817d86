package com.belrorix.camerakit.internal;

import io.grpc.CallOptions;

public final class ChannelScopedJob extends j0 {
    /**
     * The third argument is ignored; only channel and id reach j0.
     */
    public ChannelScopedJob(Descriptor channel, CallOptions id, int ignored) {
        super(channel, id);
    }
}

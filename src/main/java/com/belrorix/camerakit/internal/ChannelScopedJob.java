package com.belrorix.camerakit.internal;

import io.grpc.CallOptions;

public final class ChannelScopedJob extends AbstractStub {
    /**
     * The third argument is ignored; only channel and id reach AbstractStub.
     */
    public ChannelScopedJob(Descriptor channel, CallOptions id, int ignored) {
        super(channel, id);
    }
}

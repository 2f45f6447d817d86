package com.belrorix.camerakit.internal;

import io.grpc.CallOptions;

/** A client stub: the channel its calls go through and the options each call gets. */
public abstract class AbstractStub {
    public final Descriptor channel;
    public final CallOptions options;

    protected AbstractStub(Descriptor channel, CallOptions options) {
        Preconditions.checkNotNull(channel, "channel");
        Preconditions.checkNotNull(options, "callOptions");
        this.channel = channel;
        this.options = options;
    }
}

package com.belrorix.camerakit.internal;

import io.grpc.CallOptions;
import io.grpc.Channel;

/** Where a config request goes: the channel to the config service and the options of the call. */
public final class FxRequest {
    public final Channel channel;
    public final CallOptions callOptions;

    public FxRequest(Channel channel, CallOptions callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }
}

/*
 * Creates one ChannelCall for each request from the current state of the owning holder's channel,
 * and reports the holder's authority as its name.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class ChannelFactory extends Descriptor {
    public final ChannelHolder owner;

    public ChannelFactory(ChannelHolder holder) {
        super();
        owner = holder;
    }

    @Override
    public final CallHandle create(MethodInfo method, CallConfig callOptions) {
        Object defaultCall = ChannelCall.DEFAULT;
        ChannelRuntime channel = owner.channel;
        Logger logger = ChannelRuntime.LOGGER;
        Executor executor = callOptions.executor;
        // An executor set in the call options takes precedence; the call runs on the channel's
        // executor only when the options carry none.
        if (executor == null) {
            executor = channel.executor;
        }
        CallTracker callTracker = channel.callTracker;
        // A terminated channel supplies no scheduler, so the call gets null instead of the
        // transport's scheduled executor.
        ScheduledExecutorService scheduler = channel.terminated ? null : owner.channel.transportFactory.delegate.getScheduledExecutorService();
        CallSettings callSettings = owner.channel.callSettings;
        ChannelCall call = new ChannelCall(method, executor, callOptions, callTracker, scheduler, callSettings);
        ChannelRuntime currentChannel = owner.channel;
        // Codecs are assigned after construction and are read from the channel at the moment each
        // call is created.
        call.inboundCodecs = currentChannel.inboundCodecs;
        call.outboundCodecs = currentChannel.outboundCodecs;
        return call;
    }

    @Override
    public final String getName() {
        return owner.authority;
    }
}

package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/** The metrics service channel, read from its provider when asked. */
public final class MetricServiceChannelHolder implements ValueProvider5 {
    public final Provider channelProvider;

    public MetricServiceChannelHolder(Provider channelProvider) {
        this.channelProvider = channelProvider;
    }

    @Override
    public Object getValue2() {
        return channelProvider.get();
    }
}

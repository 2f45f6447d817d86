/*
 * Builds a new SessionImpl on every get call. It pulls a NoNetworkTransformer and a
 * DisposableWrapper from their providers and passes the channel provider itself, unresolved,
 * inside a ChannelWrapper. The schedulers' source and a Request naming the metric publisher site
 * form a SchedulersModule.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class SessionProvider3 implements Provider {
    public final Provider channelProvider;
    public final Provider noNetworkTransformerProvider;
    public final Provider schedulersProvider;

    public SessionProvider3(ChannelSource channelProvider, Provider provider, Provider provider2) {
        this.channelProvider = channelProvider;
        this.noNetworkTransformerProvider = provider;
        this.schedulersProvider = provider2;
    }

    @Override
    public final Object get() {
        Provider channel = this.channelProvider;
        NoNetworkTransformer noNetworkTransformer = (NoNetworkTransformer) this.noNetworkTransformerProvider.get();
        DisposableWrapper schedulers = (DisposableWrapper) this.schedulersProvider.get();
        // These checks run only after both providers have already been called, so a failure here
        // happens after those calls.
        Preconditions.checkNotNull(channel, "channel");
        Preconditions.checkNotNull(noNetworkTransformer, "noNetworkTransformerProvider");
        Preconditions.checkNotNull(schedulers, "schedulersProvider");
        Request request = new Request("DefaultSession.Module#extensionOperationalMetricEventPublisher");
        SchedulersModule schedulersModule = new SchedulersModule(request, schedulers.source);
        return new SessionImpl(SessionDefaults.DEFAULT, new ChannelWrapper(channel), schedulersModule, noNetworkTransformer, null, 48);
    }
}

/*
 * Provider that, on each get(), resolves a channel, a no-network transformer and a schedulers
 * wrapper, and passes each to en2.d with its name. It then builds a new RemoteApiSpecsProvider
 * from them plus the shared RemoteApiDefaults instance.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class RemoteApiSpecsProviderFactory implements Provider {
    public final Provider channelProvider;
    public final Provider noNetworkTransformerProvider;
    public final Provider schedulersProvider;

    public RemoteApiSpecsProviderFactory(ChannelFactory channelProvider, NoNetworkTransformerProviderFactory noNetworkTransformerProvider, ClientFactory schedulersProvider) {
        this.channelProvider = channelProvider;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        bv channel = (bv) this.channelProvider.get();
        NoNetworkTransformerProvider noNetworkTransformer = (NoNetworkTransformerProvider) this.noNetworkTransformerProvider.get();
        DisposableWrapper schedulersWrapper = (DisposableWrapper) this.schedulersProvider.get();

        // All three checks run before any object is built.
        en2.d(channel, "channel");
        en2.d(noNetworkTransformer, "noNetworkTransformerProvider");
        en2.d(schedulersWrapper, "schedulersProvider");

        // The schedulers come from the wrapper's source field. They are paired in a
        // SchedulersModule with a Request named remoteApiSpecsProvider.
        Request request = new Request("remoteApiSpecsProvider");
        DisposableSchedulersProvider schedulers = schedulersWrapper.source;

        return new RemoteApiSpecsProvider(
            channel, new SchedulersModule(request, schedulers), noNetworkTransformer, RemoteApiDefaults.INSTANCE
        );
    }
}

package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class CompositeFactory implements Provider {
    public final Provider channel;
    public final Provider noNetworkTransformerProvider;
    public final Provider schedulersProvider;

    public CompositeFactory(Provider channel, Provider noNetworkTransformerProvider, Provider schedulersProvider) {
        this.channel = channel;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("CompositeFactory: not wired, nothing asks for it");
    }
}

package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class SessionChannelFactory implements Provider {
    public final Provider channelSource;
    public final Provider cofConfigurationMap;
    public final Provider subscription;
    public final Provider context;
    public final Provider disposeOnClose;
    public final Provider schedulersProvider;

    public SessionChannelFactory(Provider channelSource, Provider cofConfigurationMap, Provider subscription, Provider context, Provider disposeOnClose, Provider schedulersProvider) {
        this.channelSource = channelSource;
        this.cofConfigurationMap = cofConfigurationMap;
        this.subscription = subscription;
        this.context = context;
        this.disposeOnClose = disposeOnClose;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("SessionChannelFactory: not wired, nothing asks for it");
    }
}

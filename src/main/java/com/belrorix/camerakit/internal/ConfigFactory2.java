/*
 * Builds one value for dependency injection. Each get resolves five of its six providers, casts
 * each result, and returns what SessionModule.createAuthTokenMetricsSession makes from them. The
 * channel provider itself is passed on without being resolved.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.extension.Extension;

/**
 * The publisher of extension business metrics.
 */
public final class ConfigFactory2 implements Provider {
    public final Provider channel;
    public final Provider noNetworkTransformerProvider;
    public final Provider schedulersProvider;
    public final Provider extensions;
    public final Provider applicationInfo;
    public final Provider disposeOnClose;

    public ConfigFactory2(Provider channel, Provider noNetworkTransformerProvider, Provider schedulersProvider, Provider extensions, Provider applicationInfo, Provider disposeOnClose) {
        this.channel = channel;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
        this.schedulersProvider = schedulersProvider;
        this.extensions = extensions;
        this.applicationInfo = applicationInfo;
        this.disposeOnClose = disposeOnClose;
    }

    @Override
    public Object get() {
        // The argument order follows the factory's parameters: applicationInfo supplies the
        // Callback and schedulersProvider the DisposableWrapper. A provider yielding another type
        // throws ClassCastException here.
        return SessionModule.createAuthTokenMetricsSession(this.channel, (NoNetworkTransformerProvider) this.noNetworkTransformerProvider.get(), (DisposableWrapper) this.schedulersProvider.get(), (Extension.Registry) this.extensions.get(), (Callback) this.applicationInfo.get(), (CompositeDisposable) this.disposeOnClose.get());
    }
}

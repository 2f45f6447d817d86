/*
 * Dependency provider that assembles a network status object from five injected sources.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkModuleProvider implements Provider {
    public final ContextProvider contextProvider;
    public final Provider connectivityManagerProvider;
    public final Provider valueProvider;
    public final Provider disposableGroupProvider;
    /**
     * Declared as ClientFactory, yet its value is cast to DisposableWrapper in get.
     */
    public final ClientFactory schedulersProvider;

    @Override
    public final Object get() {
        // Each call reads every provider again and passes the values to
        // NetworkStatusKt.createNetworkStatus, so nothing is cached here. A provider yielding an
        // unexpected type fails at its cast with ClassCastException.
        return NetworkStatusKt.createNetworkStatus((Context) this.contextProvider.get(), (ConnectivityManager) this.connectivityManagerProvider.get(), (ValueProvider5) this.valueProvider.get(), (DisposableGroup) this.disposableGroupProvider.get(), (DisposableWrapper) this.schedulersProvider.get());
    }

    public NetworkModuleProvider(ContextProvider contextProvider, Provider connectivityManagerProvider, Provider valueProvider, Provider disposableGroupProvider, ClientFactory schedulersProvider) {
        this.contextProvider = contextProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.valueProvider = valueProvider;
        this.disposableGroupProvider = disposableGroupProvider;
        this.schedulersProvider = schedulersProvider;
    }
}

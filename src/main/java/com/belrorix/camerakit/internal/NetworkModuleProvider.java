package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkModuleProvider implements Provider2 {
    public final ContextProvider contextProvider;
    public final Provider2 connectivityManagerProvider;
    public final Provider2 valueProvider;
    public final Provider2 disposableGroupProvider;
    public final SchedulersProviderSource schedulersProvider;

    /**
     * Each call resolves every provider again and builds a new network status; nothing is cached
     * here.
     */
    @Override
    public final Object get() {
        return NetworkStatusKt.createNetworkStatus((Context) this.contextProvider.get(), (ConnectivityManager) this.connectivityManagerProvider.get(), (ValueProvider5) this.valueProvider.get(), (DisposableGroup) this.disposableGroupProvider.get(), (DisposableWrapper) this.schedulersProvider.get());
    }

    public NetworkModuleProvider(ContextProvider contextProvider, Provider2 connectivityManagerProvider, Provider2 valueProvider, Provider2 disposableGroupProvider, SchedulersProviderSource schedulersProvider) {
        this.contextProvider = contextProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.valueProvider = valueProvider;
        this.disposableGroupProvider = disposableGroupProvider;
        this.schedulersProvider = schedulersProvider;
    }
}

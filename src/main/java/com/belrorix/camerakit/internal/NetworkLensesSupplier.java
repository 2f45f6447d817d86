/*
 * Provider that builds a new NetworkRetryPolicy on each get(). The policy is built from the
 * current network-status completable and a SchedulersModule made from the schedulers provider's
 * source.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class NetworkLensesSupplier implements Provider {
    public final Provider networkStatusSource;
    public final Provider schedulersProvider;

    public NetworkLensesSupplier(final Provider networkStatusSource, final ClientFactory schedulersProvider) {
        this.networkStatusSource = networkStatusSource;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched on each call, so every policy uses the values the
        // providers return at that moment.
        final Completable networkStatus = (Completable)this.networkStatusSource.get();
        final DisposableWrapper schedulers = (DisposableWrapper)this.schedulersProvider.get();
        Preconditions.checkNotNullParameter(networkStatus, "networkStatusObservable");
        Preconditions.checkNotNullParameter(schedulers, "schedulersProvider");
        return new NetworkRetryPolicy(networkStatus, new SchedulersModule(new Request(""), schedulers.source));
    }
}

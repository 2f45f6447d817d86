package com.belrorix.camerakit.internal;

public final class NetworkLensesSupplier implements Provider2 {
    public final Provider2 networkStatusSource;
    public final Provider2 schedulersProvider;

    public NetworkLensesSupplier(final Provider2 networkStatusSource, final SchedulersProviderSource schedulersProvider) {
        this.networkStatusSource = networkStatusSource;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        final Completable networkStatus = (Completable)this.networkStatusSource.get();
        final PublishPkContinuation schedulers = (PublishPkContinuation)this.schedulersProvider.get();
        Preconditions.checkNotNullParameter(networkStatus, "networkStatusObservable");
        Preconditions.checkNotNullParameter(schedulers, "schedulersProvider");
        return new NetworkRetryPolicy(networkStatus, new SchedulersModule(new Request(""), schedulers.scheduler));
    }
}

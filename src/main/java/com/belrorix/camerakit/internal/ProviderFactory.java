/*
 * Builds a new LensProvider on every get from three injected providers: lens core, lens repository
 * and schedulers. All three providers are queried first. Their results are cast to Completable,
 * QueryEngine and LensScheduler and each is checked non-null before construction. A missing
 * dependency therefore fails with its parameter name, and a wrong type fails at the cast.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final Provider lensCoreProvider;
    public final Provider lensRepositoryProvider;
    public final Provider schedulersProvider;

    public ProviderFactory(LensCoreSupplier lensCoreProvider, LensRepositorySupplier lensRepositoryProvider, Provider schedulersProvider) {
        this.lensCoreProvider = lensCoreProvider;
        this.lensRepositoryProvider = lensRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        Completable lensCore = (Completable) this.lensCoreProvider.get();
        QueryEngine lensRepository = (QueryEngine) this.lensRepositoryProvider.get();
        LensScheduler schedulers = (LensScheduler) this.schedulersProvider.get();
        Preconditions.checkNotNullParameter(lensCore, "lensCore");
        Preconditions.checkNotNullParameter(lensRepository, "lensRepository");
        Preconditions.checkNotNullParameter(schedulers, "qualifiedSchedulers");
        return new LensProvider(lensCore, lensRepository, schedulers);
    }
}

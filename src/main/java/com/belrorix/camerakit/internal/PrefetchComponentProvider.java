/*
 * Completes a prefetch component builder by giving it a lens repository that applies the download
 * priority. get() fetches the builder, the main lens repository and the priority, then checks each
 * for null. It sets both fields on the builder and returns that same builder, so repeated calls
 * overwrite the fields on whatever instance the builder provider hands out.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class PrefetchComponentProvider implements Provider {
    public final Provider prefetchComponentBuilderProvider;
    public final Provider mainLensRepositoryProvider;
    public final Provider downloadPriorityProvider;

    public PrefetchComponentProvider(PrefetchComponentBuilderProvider prefetchComponentBuilderProvider, Provider mainLensRepositoryProvider, Provider downloadPriorityProvider) {
        this.prefetchComponentBuilderProvider = prefetchComponentBuilderProvider;
        this.mainLensRepositoryProvider = mainLensRepositoryProvider;
        this.downloadPriorityProvider = downloadPriorityProvider;
    }

    @Override
    public final Object get() {
        PrefetchComponentBuilder module = (PrefetchComponentBuilder) this.prefetchComponentBuilderProvider.get();
        QueryEngine queryEngine = (QueryEngine) this.mainLensRepositoryProvider.get();
        Completable downloadPriority = (Completable) this.downloadPriorityProvider.get();

        Preconditions.checkParameterNotNull(module, "prefetchComponentBuilder");
        Preconditions.checkParameterNotNull(queryEngine, "mainLensRepository");
        Preconditions.checkParameterNotNull(downloadPriority, "downloadPriority");

        // The priority is used in two places: inside the wrapping repository and directly on the
        // builder.
        module.lensRepository = new PrioritizedLensRepository(queryEngine, downloadPriority);
        module.downloadPriority = downloadPriority;

        return module;
    }
}

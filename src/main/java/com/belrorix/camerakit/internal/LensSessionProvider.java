/*
 * Builds a new LensSession on each get(), combining the repository from the injected provider with
 * a scheduler created from the app component's publish continuation config.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class LensSessionProvider implements Provider {
    public final Provider lensRepositoryProvider;
    public final AppComponentHolder appComponentProvider;

    public LensSessionProvider(Provider lensRepositoryProvider, AppComponentHolder appComponentProvider) {
        this.lensRepositoryProvider = lensRepositoryProvider;
        this.appComponentProvider = appComponentProvider;
    }

    @Override
    public final Object get() {
        QueryProvider repository = (QueryProvider) this.lensRepositoryProvider.get();
        PublishPkContinuation continuation = ((AppComponent) this.appComponentProvider.component).publishContinuation();
        en2.d(repository, "lensRepository");
        // A fresh Request with an empty name and the continuation's config feed SchedulersModule;
        // only its scheduler field is kept.
        Request request = new Request("");
        ThreadConfig config = continuation.config;
        go4 scheduler = new SchedulersModule(request, config).scheduler;
        // The idle prompt state and the default lens state singletons are passed to every new
        // session.
        PromptStateIdle idle = PromptStateIdle.INSTANCE;
        DefaultLensState state = DefaultLensState.INSTANCE;
        return new LensSession(repository, scheduler, idle, state);
    }
}

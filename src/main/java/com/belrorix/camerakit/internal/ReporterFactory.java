package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class ReporterFactory implements Provider {
    public final Provider externalOptions;
    public final Provider file;
    public final Provider schedulersProvider;

    public ReporterFactory(Provider externalOptions, Provider file, Provider schedulersProvider) {
        this.externalOptions = externalOptions;
        this.file = file;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ReporterFactory: not wired, nothing asks for it");
    }
}

package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class MainCompositeFactory implements Provider {
    public final Provider externalOptions;
    public final Provider file;
    public final Provider reporter;

    public MainCompositeFactory(Provider externalOptions, Provider file, Provider reporter) {
        this.externalOptions = externalOptions;
        this.file = file;
        this.reporter = reporter;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("MainCompositeFactory: not wired, nothing asks for it");
    }
}

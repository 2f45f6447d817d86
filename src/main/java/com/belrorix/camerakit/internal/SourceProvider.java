package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.Source;

public final class SourceProvider implements Provider {
    public final RootComponentApi component;

    public SourceProvider(RootComponentApi component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Fails fast if the root component yields a null Source instead of handing null to the
        // caller.
        return (Source) NullChecks.checkNotNull((Source) ((RootComponent) this.component).sourceProvider.get());
    }
}

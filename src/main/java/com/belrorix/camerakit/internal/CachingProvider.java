package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A scoped provider for the lenses component's modules: the first get() asks the source once
 * (see {@link DoubleCheck}) and every later get() returns that same instance.
 */
public final class CachingProvider implements Provider {
    private final DoubleCheck scoped;

    public CachingProvider(Provider source) {
        this.scoped = new DoubleCheck(source);
    }

    @Override
    public final Object get() {
        return this.scoped.get();
    }
}

package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class ThrowableFactory implements Provider {
    public final Provider context;
    public final Provider provider;

    public ThrowableFactory(Provider context, Provider provider) {
        this.context = context;
        this.provider = provider;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ThrowableFactory: not wired, nothing asks for it");
    }
}

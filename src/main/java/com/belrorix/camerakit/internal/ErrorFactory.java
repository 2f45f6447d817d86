package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class ErrorFactory implements Provider {
    public final Provider provider;

    public ErrorFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ErrorFactory: not wired, nothing asks for it");
    }
}

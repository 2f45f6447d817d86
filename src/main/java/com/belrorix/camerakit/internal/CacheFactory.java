package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class CacheFactory implements Provider {
    public final Provider reporter;

    public CacheFactory(Provider reporter) {
        this.reporter = reporter;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("CacheFactory: not wired, nothing asks for it");
    }
}

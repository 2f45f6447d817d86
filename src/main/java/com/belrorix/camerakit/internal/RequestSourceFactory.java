package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class RequestSourceFactory implements Provider {
    public final Provider schedulersProvider;

    public RequestSourceFactory(Provider schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("RequestSourceFactory: not wired, nothing asks for it");
    }
}

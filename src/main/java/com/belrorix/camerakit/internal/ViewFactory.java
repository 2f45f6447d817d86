package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class ViewFactory implements Provider {
    public final Provider sessionId;
    public final Provider networkTransportProvider;

    public ViewFactory(Provider sessionId, Provider networkTransportProvider) {
        this.sessionId = sessionId;
        this.networkTransportProvider = networkTransportProvider;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ViewFactory: not wired, nothing asks for it");
    }
}

package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class ClientFactory implements Provider {
    public final Provider executors;

    public ClientFactory(Provider executors) {
        this.executors = executors;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ClientFactory: not wired, nothing asks for it");
    }
}

package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class ListenerFactory implements Provider {
    public final Provider externalOptions;

    public ListenerFactory(Provider externalOptions) {
        this.externalOptions = externalOptions;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ListenerFactory: not wired, nothing asks for it");
    }
}

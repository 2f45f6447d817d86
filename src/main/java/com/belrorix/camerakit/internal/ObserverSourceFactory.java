package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class ObserverSourceFactory implements Provider {
    public final Provider cof;

    public ObserverSourceFactory(Provider cof) {
        this.cof = cof;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ObserverSourceFactory: not wired, nothing asks for it");
    }
}

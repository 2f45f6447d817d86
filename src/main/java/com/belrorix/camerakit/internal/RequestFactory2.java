package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class RequestFactory2 implements Provider {
    public final Provider client;

    public RequestFactory2(Provider client) {
        this.client = client;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("RequestFactory2: not wired, nothing asks for it");
    }
}

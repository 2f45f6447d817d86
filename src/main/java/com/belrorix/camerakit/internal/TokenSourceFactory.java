package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class TokenSourceFactory implements Provider {
    public final Provider userAgent;

    public TokenSourceFactory(Provider userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("TokenSourceFactory: not wired, nothing asks for it");
    }
}

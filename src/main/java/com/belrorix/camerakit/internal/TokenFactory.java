package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class TokenFactory implements Provider {
    public final Provider absent;
    public final Provider libraryInfo;
    public final Provider applicationInfo;

    public TokenFactory(Provider absent, Provider libraryInfo, Provider applicationInfo) {
        this.absent = absent;
        this.libraryInfo = libraryInfo;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("TokenFactory: not wired, nothing asks for it");
    }
}

package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class SessionStateFactory implements Provider {
    public final Provider session;
    public final Provider disposeOnClose;

    public SessionStateFactory(Provider session, Provider disposeOnClose) {
        this.session = session;
        this.disposeOnClose = disposeOnClose;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("SessionStateFactory: not wired, nothing asks for it");
    }
}

package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class UserFactory implements Provider {
    public final Provider absent;
    public final Provider sessionState;

    public UserFactory(Provider absent, Provider sessionState) {
        this.absent = absent;
        this.sessionState = sessionState;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("UserFactory: not wired, nothing asks for it");
    }
}

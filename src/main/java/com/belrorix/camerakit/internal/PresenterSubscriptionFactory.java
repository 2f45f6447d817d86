package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class PresenterSubscriptionFactory implements Provider {
    public final Provider presenter;

    public PresenterSubscriptionFactory(Provider presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("PresenterSubscriptionFactory: not wired, nothing asks for it");
    }
}

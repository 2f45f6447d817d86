package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class ProfileFactory2 implements Provider {
    public final Provider channel;

    public ProfileFactory2(Provider channel) {
        this.channel = channel;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ProfileFactory2: not wired, nothing asks for it");
    }
}

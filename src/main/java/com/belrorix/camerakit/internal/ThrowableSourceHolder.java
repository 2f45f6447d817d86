package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class ThrowableSourceHolder implements Provider {
    public static final ThrowableSourceHolder INSTANCE = new ThrowableSourceHolder();

    private ThrowableSourceHolder() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ThrowableSourceHolder: not wired, nothing asks for it");
    }
}

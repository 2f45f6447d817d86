package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class DelegateFactory implements Provider {
    public final Provider profiler;

    public DelegateFactory(Provider profiler) {
        this.profiler = profiler;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DelegateFactory: not wired, nothing asks for it");
    }
}

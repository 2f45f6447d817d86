package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class DiagnosticsPublisherFactory implements Provider {
    public final Provider applicationInfo;

    public DiagnosticsPublisherFactory(Provider applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DiagnosticsPublisherFactory: not wired, nothing asks for it");
    }
}

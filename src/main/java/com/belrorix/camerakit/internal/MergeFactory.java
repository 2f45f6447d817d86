package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class MergeFactory implements Provider {
    public final Provider diagnosticsPublisher;
    public final Provider diagnosticsReporter;

    public MergeFactory(Provider diagnosticsPublisher, Provider diagnosticsReporter) {
        this.diagnosticsPublisher = diagnosticsPublisher;
        this.diagnosticsReporter = diagnosticsReporter;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("MergeFactory: not wired, nothing asks for it");
    }
}

package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class MediaFactory implements Provider {
    public final Provider context;
    public final Provider applicationInfo;
    public final Provider diagnosticsPublisher;

    public MediaFactory(Provider context, Provider applicationInfo, Provider diagnosticsPublisher) {
        this.context = context;
        this.applicationInfo = applicationInfo;
        this.diagnosticsPublisher = diagnosticsPublisher;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("MediaFactory: not wired, nothing asks for it");
    }
}

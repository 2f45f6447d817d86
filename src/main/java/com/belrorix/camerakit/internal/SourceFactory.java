/*
 * Holds eight providers for a set of session services and produces nothing from them: get throws
 * UnsupportedOperationException on every call, so none of the stored providers is read here.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class SourceFactory implements Provider {
    /**
     * Each field keeps the provider passed to the constructor under the same name; nothing in this
     * class calls them.
     */
    public final Provider context;
    public final Provider userAgent;
    public final Provider applicationInfo;
    public final Provider sessionId;
    public final Provider optInAppVendorUuid;
    public final Provider diagnosticsReporter;
    public final Provider networkTransportProvider;
    public final Provider schedulersProvider;

    public SourceFactory(Provider context, Provider userAgent, Provider applicationInfo, Provider sessionId, Provider optInAppVendorUuid, Provider diagnosticsReporter, Provider networkTransportProvider, Provider schedulersProvider) {
        this.context = context;
        this.userAgent = userAgent;
        this.applicationInfo = applicationInfo;
        this.sessionId = sessionId;
        this.optInAppVendorUuid = optInAppVendorUuid;
        this.diagnosticsReporter = diagnosticsReporter;
        this.networkTransportProvider = networkTransportProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Any caller that resolves this provider gets this exception instead of a value.
        throw new UnsupportedOperationException("SourceFactory: not wired, nothing asks for it");
    }
}

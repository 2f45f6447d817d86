/*
 * Keeps eleven providers for that wiring and answers every get with an
 * UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class CofFactory implements Provider {
    public final Provider externalOptions;
    public final Provider session;
    public final Provider cache;
    public final Provider schedulersProvider;
    public final Provider logger;
    public final Provider sessionConfig;
    public final Provider applicationInfo;
    public final Provider extensions;
    public final Provider disposeOnClose;
    public final Provider profiler;
    public final Provider configs;

    /**
     * Only stores the providers; none of their get methods runs here, so this class builds none of
     * their objects.
     */
    public CofFactory(Provider externalOptions, Provider session, Provider cache, Provider schedulersProvider, Provider logger, Provider sessionConfig, Provider applicationInfo, Provider extensions, Provider disposeOnClose, Provider profiler, Provider configs) {
        this.externalOptions = externalOptions;
        this.session = session;
        this.cache = cache;
        this.schedulersProvider = schedulersProvider;
        this.logger = logger;
        this.sessionConfig = sessionConfig;
        this.applicationInfo = applicationInfo;
        this.extensions = extensions;
        this.disposeOnClose = disposeOnClose;
        this.profiler = profiler;
        this.configs = configs;
    }

    @Override
    public Object get() {
        // Every call throws before touching any stored provider, so a caller that asks for this
        // provider fails on its first get.
        throw new UnsupportedOperationException("CofFactory: not wired, nothing asks for it");
    }
}

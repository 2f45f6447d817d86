package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class StreamFactory implements Provider {
    public final Provider externalOptions;
    public final Provider schedulersProvider;

    public StreamFactory(Provider externalOptions, Provider schedulersProvider) {
        this.externalOptions = externalOptions;
        this.schedulersProvider = schedulersProvider;
    }

    /** The first value of source as a single result; a source that ends empty fails it. */
    public static ReactiveSource fromSource(AbstractStream source) {
        Preconditions.checkNotNullParameter(source, "source");
        return new ElementAtSource(source, 0L, null);
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("StreamFactory: not wired, nothing asks for it");
    }
}

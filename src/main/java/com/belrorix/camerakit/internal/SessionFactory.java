package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class SessionFactory implements Provider {
    public final Provider externalOptions;
    public final Provider context;
    public final Provider executors;

    public SessionFactory(Provider externalOptions, Provider context, Provider executors) {
        this.externalOptions = externalOptions;
        this.context = context;
        this.executors = executors;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("SessionFactory: not wired, nothing asks for it");
    }
}

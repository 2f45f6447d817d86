package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class ObserverFactory implements Provider {
    public final Provider applicationInfo;
    public final Provider eventAggregator;

    public ObserverFactory(Provider applicationInfo, Provider eventAggregator) {
        this.applicationInfo = applicationInfo;
        this.eventAggregator = eventAggregator;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ObserverFactory: not wired, nothing asks for it");
    }
}

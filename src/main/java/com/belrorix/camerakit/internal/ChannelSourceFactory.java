package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class ChannelSourceFactory implements Provider {
    public final Provider externalOptions;
    public final Provider context;
    public final Provider applicationInfo;
    public final Provider sessionContext;
    public final Provider operationalMetricEventReporter;
    public final Provider subscription;

    public ChannelSourceFactory(Provider externalOptions, Provider context, Provider applicationInfo, Provider sessionContext, Provider operationalMetricEventReporter, Provider subscription) {
        this.externalOptions = externalOptions;
        this.context = context;
        this.applicationInfo = applicationInfo;
        this.sessionContext = sessionContext;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.subscription = subscription;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ChannelSourceFactory: not wired, nothing asks for it");
    }
}

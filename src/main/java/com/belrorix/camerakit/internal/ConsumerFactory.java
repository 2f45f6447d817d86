/*
 * Supplies a value for dependency injection: get resolves all seven providers, casts each result,
 * and returns what SessionModule.createSessionContext makes from them.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * The session context.
 */
public final class ConsumerFactory implements Provider {
    public final Provider sessionId;
    public final Provider userAgent;
    public final Provider optInAppVendorUuid;
    public final Provider businessMetricWrapperEventReporter;
    public final Provider networkTransportProvider;
    public final Provider rankingRequestIdProvider;
    public final Provider disposeOnClose;

    public ConsumerFactory(Provider sessionId, Provider userAgent, Provider optInAppVendorUuid, Provider businessMetricWrapperEventReporter, Provider networkTransportProvider, Provider rankingRequestIdProvider, Provider disposeOnClose) {
        this.sessionId = sessionId;
        this.userAgent = userAgent;
        this.optInAppVendorUuid = optInAppVendorUuid;
        this.businessMetricWrapperEventReporter = businessMetricWrapperEventReporter;
        this.networkTransportProvider = networkTransportProvider;
        this.rankingRequestIdProvider = rankingRequestIdProvider;
        this.disposeOnClose = disposeOnClose;
    }

    @Override
    public Object get() {
        // The casts match the factory's parameters in order: sessionId is a String, userAgent a
        // UserAgent, optInAppVendorUuid a ReactiveSource and the event reporter a Reporter. The
        // transport and ranking-id providers are each a ValueProvider5, and disposeOnClose a
        // CompositeDisposable. A provider yielding another type throws ClassCastException here.
        return SessionModule.createSessionContext((String) this.sessionId.get(), (UserAgent) this.userAgent.get(), (ReactiveSource) this.optInAppVendorUuid.get(), (Reporter) this.businessMetricWrapperEventReporter.get(), (ValueProvider5) this.networkTransportProvider.get(), (ValueProvider5) this.rankingRequestIdProvider.get(), (CompositeDisposable) this.disposeOnClose.get());
    }
}

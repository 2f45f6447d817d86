package com.belrorix.camerakit.internal;

import unnamed.ProviderWrapper;
import unnamed.SequenceFactory;

/**
 * The session's business metric reporter for one app vendor id: each business metric is
 * wrapped with its server envelope and reported to the wrapper reporter. The first commit names
 * no fields of the envelope, so it goes as the default one; the session's id, user agent, vendor
 * id, clock, request ids, network and ranking data are kept for it.
 */
public final class ReporterWrapper implements Reporter {
    public final String sessionId;
    public final UserAgent userAgent;
    public final RankingHolder vendorId;
    public final Reporter businessMetricWrapperEventReporter;
    public final SequenceFactory clock;
    public final ProviderWrapper requestIdProvider;
    public final ValueProvider5 networkTransportProvider;
    public final ValueProvider5 rankingDataProvider;

    public ReporterWrapper(String sessionId, UserAgent userAgent, RankingHolder vendorId, Reporter businessMetricWrapperEventReporter, SequenceFactory clock, ProviderWrapper requestIdProvider, ValueProvider5 networkTransportProvider, ValueProvider5 rankingDataProvider) {
        this.sessionId = sessionId;
        this.userAgent = userAgent;
        this.vendorId = vendorId;
        this.businessMetricWrapperEventReporter = businessMetricWrapperEventReporter;
        this.clock = clock;
        this.requestIdProvider = requestIdProvider;
        this.networkTransportProvider = networkTransportProvider;
        this.rankingDataProvider = rankingDataProvider;
    }

    @Override
    public void report(Object value) {
        Preconditions.checkNotNullParameter(value, "event");
        businessMetricWrapperEventReporter.report(new MetricWrapper((MetricPayload) value, BusinessMetricEnvelope.getDefaultInstance()));
    }
}

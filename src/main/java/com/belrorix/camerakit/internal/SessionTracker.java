package com.belrorix.camerakit.internal;

import unnamed.ContextProvider;
import unnamed.MetricBridge;

/**
 * Counts the sessions of the app (kept as JSON in the session file) and hands the details of
 * each count update to the business metric bridge.
 */
public final class SessionTracker {
    public final ContextProvider sessionFileProvider;
    public final MetricBridge detailsReporter;
    public final SessionStateHolder stateHolder;
    public final JsonCodecWrapper jsonSerializer;
    public final SchedulersModule schedulers;

    public SessionTracker(ContextProvider sessionFileProvider, MetricBridge detailsReporter, SessionStateHolder stateHolder, JsonCodecWrapper jsonSerializer, SchedulersModule schedulers) {
        this.sessionFileProvider = sessionFileProvider;
        this.detailsReporter = detailsReporter;
        this.stateHolder = stateHolder;
        this.jsonSerializer = jsonSerializer;
        this.schedulers = schedulers;
    }
}

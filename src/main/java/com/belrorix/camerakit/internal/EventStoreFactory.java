package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Session;

/** Starts the builder of a session's event aggregator. */
public final class EventStoreFactory {
    private EventStoreFactory() {
    }

    public static EventStoreBuilder builder(Session session) {
        Preconditions.checkParameterNotNull(session, "session");
        return new EventStoreBuilder((EventAggregatorDependencies) session);
    }
}

package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects what an event aggregator is built from: the graph it belongs to, the stores of each
 * event type, where stores keep their files, the signal that publishes them and the filter of
 * the event types that are uploaded.
 */
public final class EventStoreBuilder {
    public EventAggregatorDependencies argumentCheck;
    public unnamed.ContextProvider contextProvider;
    public final Map storeMap = new LinkedHashMap();
    /** How long a store publication may take before it is given up, in milliseconds. */
    public Long batchLimit = 30_000L;
    /** How long closing waits for the last publication, in milliseconds. */
    public Long sizeLimit = 5_000L;
    public SignalStream signal;
    public j62 transformer;

    public EventStoreBuilder(EventAggregatorDependencies argumentCheck) {
        this.argumentCheck = argumentCheck;
    }

    /** Registers the store for events of the type; a second store for a type replaces the first. */
    public EventStoreBuilder addStore(Class type, String name, Codec codec, BatchLoader publisher, int batchSize, long maxBytes) {
        Preconditions.checkParameterNotNull(type, "type");
        Preconditions.checkParameterNotNull(name, "name");
        Preconditions.checkParameterNotNull(codec, "codec");
        Preconditions.checkParameterNotNull(publisher, "publisher");
        storeMap.put(type, new EventStoreConfig(name, codec, publisher, batchSize, maxBytes));
        return this;
    }
}

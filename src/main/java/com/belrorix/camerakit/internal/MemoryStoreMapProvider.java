package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes the aggregator's stores, one per event type its builder registered; the stores keep
 * their events in memory.
 */
public final class MemoryStoreMapProvider implements Provider {
    public final InstanceSupplier configProvider;

    public MemoryStoreMapProvider(InstanceSupplier configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        Map configs = (Map) configProvider.get();
        LinkedHashMap stores = new LinkedHashMap();
        for (Object entry : configs.entrySet()) {
            Map.Entry config = (Map.Entry) entry;
            stores.put(config.getKey(), new MemoryEventStore((EventStoreConfig) config.getValue()));
        }
        return stores;
    }
}

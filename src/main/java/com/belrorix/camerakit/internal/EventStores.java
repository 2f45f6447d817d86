package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The aggregator's stores together: publishes what they hold, batch by batch, through each
 * store's publisher, on the aggregator's background scheduler.
 */
public final class EventStores {
    public final Map stores;
    public final SchedulersModule schedulers;

    public EventStores(Map stores, SchedulersModule schedulers) {
        this.stores = stores;
        this.schedulers = schedulers;
    }

    /** Publishes the stores of the types the filter accepts (all of them when it is null). */
    public Completable publish(j62 typeFilter, boolean includeExtensionSpecificEvents) {
        return AbstractStream.defer(() -> {
            List tasks = new ArrayList();
            for (Object entry : stores.entrySet()) {
                Map.Entry store = (Map.Entry) entry;
                Class type = (Class) store.getKey();
                if (typeFilter != null && !Boolean.TRUE.equals(typeFilter.a(type, includeExtensionSpecificEvents))) {
                    continue;
                }
                MemoryEventStore queue = (MemoryEventStore) store.getValue();
                List batch;
                while (!(batch = queue.drainBatch()).isEmpty()) {
                    tasks.add(queue.config.publisher.load(batch).toStream().ignoreElements());
                }
            }
            return AbstractStream.concat(tasks).ignoreElements();
        }).subscribeOn(schedulers.backgroundScheduler);
    }

    /** The aggregator's schedulers, made from the session's executors that the provider gives. */
    public static SchedulersModule schedulers(javax.inject.Provider schedulersProvider) {
        DisposableWrapper wrapper = (DisposableWrapper) schedulersProvider.get();
        return new SchedulersModule(new Request("EventAggregator"), wrapper.source);
    }

    public int pending() {
        int count = 0;
        for (Object queue : stores.values()) {
            count += ((MemoryEventStore) queue).size();
        }
        return count;
    }
}

package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Map;

/**
 * Reports events of one type into that type's store of the aggregator. A write runs on the
 * aggregator's scheduler, so report returns without waiting; while it runs it is kept among the
 * pending writes, and once done the subject is told the event's type.
 */
public final class EventQueueReporter implements Reporter {
    public final Scheduler executor;
    public final CompositeDisposable pendingWrites;
    public final Map stores;
    public final Class eventType;
    public final Request callsite;
    public final ScopeState reportedTypes;

    public EventQueueReporter(Scheduler executor, CompositeDisposable pendingWrites, Map stores, Class eventType, Request callsite, ScopeState reportedTypes) {
        this.executor = executor;
        this.pendingWrites = pendingWrites;
        this.stores = stores;
        this.eventType = eventType;
        this.callsite = callsite;
        this.reportedTypes = reportedTypes;
    }

    @Override
    public void report(Object value) {
        MemoryEventStore store = (MemoryEventStore) stores.get(eventType);
        if (store == null) {
            throw new IllegalStateException("Missing queue for type [" + eventType + "], use EventAggregator.Builder#handleEventsOf to register a handler");
        }
        AbstractStream write = AbstractStream.create(new EmitterSource() {
            @Override
            public void subscribe(Producer emitter) {
                try {
                    store.append(value);
                } catch (IOException e) {
                    Logger3.INSTANCE.logError("EventAggregator", e, "Failure while reporting event");
                }
                emitter.onComplete();
            }
        }).subscribeOn(executor);
        Subscriptions.subscribeTracked(write, pendingWrites, () -> reportedTypes.consume(eventType));
    }
}

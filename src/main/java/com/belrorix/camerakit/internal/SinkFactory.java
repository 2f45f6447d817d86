/*
 * A Provider whose get builds a new EventAggregatorParts from the four injected providers on each
 * call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.Map;

/** Makes what the aggregator's reporters share (see {@link EventAggregatorParts}); writes run one at a time, in report order. */
public final class SinkFactory implements Provider {
    public final Provider stores;
    public final Provider reportedTypes;
    public final Provider pendingWrites;
    public final Provider schedulers;

    public SinkFactory(Provider stores, Provider reportedTypes, Provider pendingWrites, Provider schedulers) {
        this.stores = stores;
        this.reportedTypes = reportedTypes;
        this.pendingWrites = pendingWrites;
        this.schedulers = schedulers;
    }

    @Override
    public Object get() {
        // The parts take the schedulers module's single scheduler, the pending-writes composite,
        // the store map, a request named EventAggregator#report and the reported-types state, in
        // that argument order.
        SchedulersModule module = EventStores.schedulers(schedulers);
        return new EventAggregatorParts(module.singleScheduler, (CompositeDisposable) pendingWrites.get(), (Map) stores.get(), new Request("EventAggregator#report"), (ScopeState) reportedTypes.get());
    }
}

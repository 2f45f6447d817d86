package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * What each of an aggregator's reporters shares: the scheduler writes run on, the pending
 * writes, the stores, the call site writes are made under and the subject told of each
 * written event's type.
 */
public final class EventAggregatorParts {
    public final Scheduler batches;
    public final CompositeDisposable clock;
    public final Map ids;
    public final Request schedulers;
    public final ScopeState options;

    public EventAggregatorParts(Scheduler batches, CompositeDisposable clock, Map ids, Request schedulers, ScopeState options) {
        this.batches = batches;
        this.clock = clock;
        this.ids = ids;
        this.schedulers = schedulers;
        this.options = options;
    }
}

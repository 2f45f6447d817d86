package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A state folded over a stream: the first state comes from initial, each item makes the next one
 * through accumulator (given the state and the item). build() makes it a connectable stream that
 * keeps the latest state for every observer, early or late.
 */
public final class MappedFlowable {
    public final AbstractStream source;
    public final ValueMapper initial;
    public final ValueMapper accumulator;

    public MappedFlowable(AbstractStream source, ValueMapper initial, ValueMapper accumulator) {
        this.source = source;
        this.initial = initial;
        this.accumulator = accumulator;
    }

    public FlowableStream build() {
        Completable states = source.scan(initial.apply(null), accumulator);
        AtomicReference current = new AtomicReference();
        ExecutableTask latestOnly = () -> new BoundedReplayBuffer(1);
        return new FlowableStream(new ReplayOnDemand(new SharedConnectSource(current, latestOnly), states, current, latestOnly));
    }
}

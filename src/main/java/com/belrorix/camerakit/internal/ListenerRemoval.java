package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class ListenerRemoval implements ValueProvider5 {
    public final RunningStatistics listener;
    public final StatisticsRegistry owner;

    public ListenerRemoval(final StatisticsRegistry owner, final RunningStatistics listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object getValue2() {
        // Each call removes the listener from the owner's list and returns Unit.INSTANCE.
        this.owner.listeners.remove(this.listener);
        return Unit.INSTANCE;
    }
}

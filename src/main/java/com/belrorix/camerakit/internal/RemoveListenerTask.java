package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class RemoveListenerTask implements ValueProvider5 {
    public final StatisticsRegistry registry;
    public final RunningStatistics listener;

    public RemoveListenerTask(StatisticsRegistry registry, RunningStatistics runningStatistics) {
        this.registry = registry;
        this.listener = runningStatistics;
    }

    /**
     * Removes the listener from the registry. It returns Unit.INSTANCE whether or not the
     * listener was present.
     */
    @Override // com.belrorix.camerakit.internal.ValueProvider5
    public final Object getValue2() {
        this.registry.listeners.remove(this.listener);
        return Unit.INSTANCE;
    }
}

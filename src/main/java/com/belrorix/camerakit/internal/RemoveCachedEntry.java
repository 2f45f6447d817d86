package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class RemoveCachedEntry implements ValueProvider5 {
    public final StatisticsMonitor cache;
    public final RunningStatistics entryKey;

    public RemoveCachedEntry(StatisticsMonitor statisticsMonitor, RunningStatistics runningStatistics) {
        this.cache = statisticsMonitor;
        this.entryKey = runningStatistics;
    }

    @Override
    public final Object getValue2() {
        // Every get() removes entryKey from listeners and returns the shared
        // Unit.INSTANCE rather than the removed entry.
        this.cache.listeners.remove(this.entryKey);
        return Unit.INSTANCE;
    }
}

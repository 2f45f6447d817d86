package com.belrorix.camerakit.internal;

/**
 * Takes a subscriber's running statistics out of the registry when its subscription ends.
 */
public class StatisticsUnregister implements Action {
    public final StatisticsRegistry registry;
    public final RunningStatistics statistics;

    public StatisticsUnregister(StatisticsRegistry registry, RunningStatistics statistics) {
        this.registry = registry;
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        this.registry.statistics.remove(this.statistics);
    }
}

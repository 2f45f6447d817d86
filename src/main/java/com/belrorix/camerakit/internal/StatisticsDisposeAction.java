package com.belrorix.camerakit.internal;

/**
 * Run when a subscriber leaves: takes its statistics off the collector's active ones.
 */
public final class StatisticsDisposeAction implements Action {
    public final StatisticsCollector owner;
    public final RunningStatistics statistics;

    public StatisticsDisposeAction(StatisticsCollector owner, RunningStatistics statistics) {
        this.owner = owner;
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        owner.activeStatistics.remove(statistics);
    }
}

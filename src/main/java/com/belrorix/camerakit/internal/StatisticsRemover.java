package com.belrorix.camerakit.internal;

/**
 * Run when a subscriber leaves: takes its statistics off the owner's collectors.
 */
public final class StatisticsRemover implements Action {
    public final StatisticsOwner owner;
    public final RunningStatistics statistics;

    public StatisticsRemover(StatisticsOwner owner, RunningStatistics statistics) {
        this.owner = owner;
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        owner.collectors.remove(statistics);
    }
}

package com.belrorix.camerakit.internal;

/**
 * Run when a subscriber leaves: takes its statistics off the owner's listeners.
 */
public final class ListenerDisposeAction implements Action {
    public final StatisticsOwner owner;
    public final RunningStatistics statistics;

    public ListenerDisposeAction(StatisticsOwner owner, RunningStatistics statistics) {
        this.owner = owner;
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        owner.listeners.remove(statistics);
    }
}

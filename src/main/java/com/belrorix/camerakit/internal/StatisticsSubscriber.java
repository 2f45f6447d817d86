package com.belrorix.camerakit.internal;

/**
 * Run when a subscription ends: takes its statistics off the owner's subscriptions.
 */
public final class StatisticsSubscriber implements Action {
    public final SubscriptionOwner owner;
    public final RunningStatistics statistics;

    public StatisticsSubscriber(SubscriptionOwner owner, RunningStatistics statistics) {
        this.owner = owner;
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        owner.subscriptions.remove(statistics);
    }
}

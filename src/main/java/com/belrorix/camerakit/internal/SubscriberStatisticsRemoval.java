package com.belrorix.camerakit.internal;

/**
 * Run when a subscriber goes: takes its running statistics out of the subscribers' list.
 */
public final class SubscriberStatisticsRemoval implements Action {
    public final ConnectivityState subscriptions;
    public final RunningStatistics subscription;

    public SubscriberStatisticsRemoval(ConnectivityState subscriptions, RunningStatistics subscription) {
        this.subscriptions = subscriptions;
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        this.subscriptions.statistics.remove(this.subscription);
    }
}

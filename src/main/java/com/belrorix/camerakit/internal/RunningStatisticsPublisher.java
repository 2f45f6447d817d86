/*
 * On each subscription, creates a new RunningStatistics, adds it to the owner's statistics list
 * and emits it to the subscriber. Disposing the subscription runs a StatisticsUnregister for that
 * object.
 */
package com.belrorix.camerakit.internal;

public final class RunningStatisticsPublisher implements StreamOnSubscribe {

    public final StatisticsRegistry owner;

    public RunningStatisticsPublisher(StatisticsRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void a(CreatedStreamEmitter emitter) {
        RunningStatistics statistics = new RunningStatistics();
        SafeObserverEmitter subscription = (SafeObserverEmitter) emitter;

        // The unregister hook is attached before the object is added, so a later disposal can
        // remove it. Both steps are skipped for a subscriber that is already disposed.
        if (!AtomicDisposables.a((StreamDisposable) subscription.get())) {
            StatisticsUnregister unregister = new StatisticsUnregister(owner, statistics);
            AtomicDisposables.b(subscription, new SubscriptionWrapper(unregister));

            owner.statistics.add(statistics);
        }

        // Checked again so a subscriber disposed during registration is not sent the statistics.
        if (!AtomicDisposables.a((StreamDisposable) subscription.get())) {
            subscription.emit(statistics);
        }
    }
}

/*
 * On each subscription, creates a RunningStatistics collector, registers it with the owner and
 * emits it.
 */
package com.belrorix.camerakit.internal;

public final class DisposableSubscriber3 implements StreamOnSubscribe {

    public DisposableSubscriber3(StatsRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void a(CreatedStreamEmitter emitter) {
        RunningStatistics statisticsCollector = new RunningStatistics();
        SafeObserverEmitter safeEmitter = (SafeObserverEmitter) emitter;
        // Registration runs only when AtomicDisposables.a returns false for the emitter's current
        // disposable; the CacheRemovalProvider is built from the owner and this collector.
        if (!AtomicDisposables.a((StreamDisposable) safeEmitter.get())) {
            CacheRemovalProvider cancellable = new CacheRemovalProvider(owner, statisticsCollector);
            SubscriptionWrapper subscriptionWrapper1 = new SubscriptionWrapper(cancellable);

            AtomicDisposables.b(
                safeEmitter, subscriptionWrapper1
                );

            this.owner.collectors.add(statisticsCollector);
        }

        // The check is repeated before onNext, after registration has taken place.
        if (!AtomicDisposables.a((StreamDisposable) safeEmitter.get())) {
            safeEmitter.onNext(statisticsCollector);
        }
    }

    public final StatsRegistry owner;

}

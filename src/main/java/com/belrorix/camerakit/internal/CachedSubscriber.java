/*
 * Each subscription gets a fresh RunningStatistics, which is registered in the shared registry and
 * then emitted once to that subscriber. The producer must be a SafeObserverEmitter, or the cast
 * fails. Registration happens only while the emitter is not disposed. A StatisticsCleanup for this
 * registry and entry is then set as the emitter's disposable, so disposing the subscriber runs
 * that cleanup.
 */
package com.belrorix.camerakit.internal;

public final class CachedSubscriber implements Publisher {
    public final StatisticsRegistry registry;

    public CachedSubscriber(StatisticsRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void subscribe(Producer producer) {
        RunningStatistics runningStatistics = new RunningStatistics();
        SafeObserverEmitter observableEmitter = (SafeObserverEmitter) producer;
        if (!DisposableHelper.isDisposed((Disposable) observableEmitter.get())) {
            StatisticsCleanup cleanup = new StatisticsCleanup(this.registry, runningStatistics);
            DisposableHelper.set(observableEmitter, new SubscriptionWrapper(cleanup));
            this.registry.entries.add(runningStatistics);
        }
        // Disposal is checked again before emitting, because the emitter can be disposed after the
        // entry is registered.
        if (!DisposableHelper.isDisposed((Disposable) observableEmitter.get())) {
            observableEmitter.onNext(runningStatistics);
        }
    }
}

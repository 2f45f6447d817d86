/*
 * Gives each subscriber its own RunningStatistics. On subscribe, a live emitter gets a dispose
 * action bound to the owner, the statistics are added to owner.activeStatistics, and that same
 * object is emitted once.
 */
package com.belrorix.camerakit.internal;

public final class StatisticsSource implements EmissionSource {
    public final StatisticsCollector owner;

    public StatisticsSource(StatisticsCollector statisticsCollector) {
        this.owner = statisticsCollector;
    }

    @Override // com.belrorix.camerakit.internal.EmissionSource
    public final void subscribe(Producer producer) {
        RunningStatistics runningStatistics = new RunningStatistics();
        SafeObserverEmitter safeObserverEmitter = (SafeObserverEmitter) producer;
        // Registration happens only for a live emitter, so an emitter that is already disposed
        // never adds to activeStatistics. The dispose action is installed before the add.
        if (!DisposableResources.isDisposed((DisposableResource) safeObserverEmitter.get())) {
            StatisticsDisposeAction disposeAction = new StatisticsDisposeAction(this.owner, runningStatistics);
            DisposableResources.set(safeObserverEmitter, new SubscriptionWrapper(disposeAction));
            this.owner.activeStatistics.add(runningStatistics);
        }
        // This is checked again before emitting, so an emitter disposed after registration
        // receives nothing.
        if (DisposableResources.isDisposed((DisposableResource) safeObserverEmitter.get())) {
            return;
        }
        safeObserverEmitter.onNext(runningStatistics);
    }
}

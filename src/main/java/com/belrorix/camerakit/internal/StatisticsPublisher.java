/*
 * Emits one new RunningStatistics per subscriber and keeps it in the owner's collectors only while
 * the subscription lives.
 */
package com.belrorix.camerakit.internal;

public final class StatisticsPublisher implements EmitterSource {
    public final StatisticsOwner owner;

    public StatisticsPublisher(StatisticsOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void subscribe(EmitterHandle emitter) {
        RunningStatistics runningStatistics = new RunningStatistics();
        SafeObserverEmitter singleEmitter = (SafeObserverEmitter)emitter;
        if(!DisposableRefs.isDisposed(((DisposableHandle)singleEmitter.get()))) {
            // The remover is installed as the emitter's disposable before the collector is added,
            // so disposing the subscription takes it back out of the owner's list.
            StatisticsRemover emitterConsumer = new StatisticsRemover(this.owner, runningStatistics);
            DisposableRefs.set(singleEmitter, new SubscriptionWrapper(emitterConsumer));
            this.owner.collectors.add(runningStatistics);
        }

        // Checked again because the subscriber may have disposed in between, in which case nothing
        // is emitted.
        if(!DisposableRefs.isDisposed(((DisposableHandle)singleEmitter.get()))) {
            singleEmitter.onNext(runningStatistics);
        }
    }
}

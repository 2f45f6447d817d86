/*
 * Publisher that gives each subscriber a fresh statistics object. It registers the object in the
 * shared list, arranges for its removal when the subscription is disposed, and then emits it.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeAction2 implements Publisher {

    public final ConnectivityState subscribers;

    public SubscribeAction2(ConnectivityState scheduler) {
        this.subscribers = scheduler;
    }

    @Override
    public final void subscribe(Producer producer) {
        RunningStatistics statistics = new RunningStatistics();
        SafeObserverEmitter emitter = (SafeObserverEmitter) producer;
        if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
            SubscriberStatisticsRemoval unsubscribe = new SubscriberStatisticsRemoval(this.subscribers, statistics);
            DisposableHelper.set(emitter, new SubscriptionWrapper(unsubscribe));
            this.subscribers.statistics.add(statistics);
        }
        // Checked again because the emitter may have been disposed in the meantime, in which case
        // nothing is emitted; if it was already disposed at the first check, the statistics object
        // is neither listed nor emitted.
        if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
            emitter.onNext(statistics);
        }
    }
}

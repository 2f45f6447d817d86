/*
 * On subscribe, registers a new RunningStatistics with the ConnectivityState, sets a
 * SubscriberStatisticsRemoval as the emitter's disposable, then emits the statistics.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionObserver2 implements StreamOnSubscribe {

    public final ConnectivityState subscriptions;

    public SubscriptionObserver2(ConnectivityState subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final void a(CreatedStreamEmitter observer) {
        RunningStatistics subscription = new RunningStatistics();
        SafeObserverEmitter s = (SafeObserverEmitter)observer;
        // Nothing is registered when the emitter is already disposed.
        if (!AtomicDisposables.a((StreamDisposable)s.get())) {
            SubscriberStatisticsRemoval cancellable = new SubscriberStatisticsRemoval(this.subscriptions, subscription);
            AtomicDisposables.b(s, new z2(cancellable));
            this.subscriptions.statistics.add(subscription);
        }

        // Checked again, so an emitter disposed after registration receives nothing.
        if (!AtomicDisposables.a((StreamDisposable)s.get())) {
            s.a(subscription);
        }

    }

}

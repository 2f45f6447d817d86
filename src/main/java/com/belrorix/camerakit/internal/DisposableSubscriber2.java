/*
 * On each subscription creates a fresh RunningStatistics, registers it with the owner's
 * subscriptions and emits it to the subscribing emitter.
 */
package com.belrorix.camerakit.internal;

public final class DisposableSubscriber2 implements EmitterSource {
    public final SubscriptionOwner owner;

    public DisposableSubscriber2(SubscriptionOwner subscriptionOwner) {
        this.owner = subscriptionOwner;
    }

    @Override
    public final void subscribe(Producer producer) {
        RunningStatistics subscription = new RunningStatistics();
        SafeObserverEmitter emitter = (SafeObserverEmitter) producer;
        // A disposed emitter skips registration, so the owner collects nothing for it.
        if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
            StatisticsSubscriber subscriber = new StatisticsSubscriber(this.owner, subscription);
            DisposableHelper.set(emitter, new SubscriptionWrapper(subscriber));
            this.owner.subscriptions.add(subscription);
        }
        // Checked again because the emitter may have been disposed meanwhile; the object then
        // stays registered but is not emitted.
        if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
            emitter.onNext(subscription);
        }
    }
}

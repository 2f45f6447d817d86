/*
 * On subscription, creates a fresh RunningStatistics, adds it to the owner's listeners, and emits
 * it once to the subscriber. Disposing the emitter runs a ListenerDisposeAction for that owner and
 * collector.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionRegistrar implements OnSubscribeAction {
    public final StatisticsOwner owner;

    public SubscriptionRegistrar(StatisticsOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(Producer producer) {
        RunningStatistics operator = new RunningStatistics();
        SafeObserverEmitter safeObserverEmitter = (SafeObserverEmitter) producer;
        // Nothing is registered if the subscriber disposed before this point.
        if (!DisposableSlots.isDisposed((DisposableResource) safeObserverEmitter.get())) {
            ListenerDisposeAction lensSession = new ListenerDisposeAction(this.owner, operator);
            // The dispose action is attached to the emitter before the collector joins the list,
            // so a disposal from then on runs it.
            DisposableSlots.set(safeObserverEmitter, new SubscriptionWrapper(lensSession));
            this.owner.listeners.add(operator);
        }
        // Checked again because the subscriber may have disposed during registration; emitting is
        // skipped in that case.
        if (!DisposableSlots.isDisposed((DisposableResource) safeObserverEmitter.get())) {
            safeObserverEmitter.onNext(operator);
        }
    }
}

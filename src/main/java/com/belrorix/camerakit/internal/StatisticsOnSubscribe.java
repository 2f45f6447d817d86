package com.belrorix.camerakit.internal;

/**
 * For each subscriber, registers a new statistics accumulator with a {@link StatisticsMonitor}
 * (taken off again when the subscriber leaves) and emits it.
 */
public final class StatisticsOnSubscribe implements Publisher {
    public final StatisticsMonitor monitor;

    public StatisticsOnSubscribe(StatisticsMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void subscribe(Producer producer) {
        RunningStatistics statistics = new RunningStatistics();
        SafeObserverEmitter emitter = (SafeObserverEmitter) producer;
        if (!DisposableSlots.isDisposed((DisposableResource) emitter.get())) {
            DisposableSlots.set(emitter, new SubscriptionWrapper((Action) () -> this.monitor.listeners.remove(statistics)));
            this.monitor.listeners.add(statistics);
        }
        if (!DisposableSlots.isDisposed((DisposableResource) emitter.get())) {
            emitter.onNext(statistics);
        }
    }
}

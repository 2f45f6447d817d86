/*
 * On each subscribe, creates a fresh RunningStatistics and registers it in the suspension's
 * listeners, with a removal wrapper set on the sink. It then emits that same statistics object to
 * the subscriber.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionCollector implements Subscribable {
    public final LensUpdateSuspension suspension;

    public SubscriptionCollector(LensUpdateSuspension suspension) {
        this.suspension = suspension;
    }

    @Override
    public final void subscribe(Producer subscriber) {
        RunningStatistics statistics = new RunningStatistics();
        ProducerSink sink = (ProducerSink) subscriber;
        // The removal wrapper is set on the sink before the listener is added, and neither happens
        // if the sink is already disposed.
        if (!ResourceHandles.isDisposed((ResourceHandle) sink.get())) {
            ObserverRemoval removal = new ObserverRemoval(this.suspension, statistics);
            ResourceHandles.set(sink, new SubscriptionWrapper(removal));
            this.suspension.listeners.add(statistics);
        }
        // Disposal is checked again before emitting, since it may have happened since the first
        // check; a sink disposed on entry gets neither a registration nor a value.
        if (!ResourceHandles.isDisposed((ResourceHandle) sink.get())) {
            sink.onNext(statistics);
        }
    }
}

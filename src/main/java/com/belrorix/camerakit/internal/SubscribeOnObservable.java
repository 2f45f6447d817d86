/*
 * Relays the source stream to a subscriber. With an ImmediateScheduler the subscriber is attached
 * directly; otherwise an ObserveOnQueueObserver on a new scheduler worker sits between them, using
 * the prefetch size.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeOnObservable extends ForwardingStream {
    public final int prefetch;
    public final TaskScheduler scheduler;

    public SubscribeOnObservable(EventStream source, TaskScheduler scheduler, int i) {
        super(source);
        this.scheduler = scheduler;
        this.prefetch = i;
    }

    @Override
    public final void subscribeActual(Subscriber5 subscriber) {
        TaskScheduler scheduler = this.scheduler;
        if ((Scheduler) scheduler instanceof ImmediateScheduler) {
            source.subscribe(subscriber);
        } else {
            // A new worker is created for each subscription through this path.
            source.subscribe(new ObserveOnQueueObserver(subscriber, scheduler.createWorker(), this.prefetch));
        }
    }
}

/*
 * Completable operator that subscribes its upstream through a DelayObserver, which gets the
 * serialized downstream subscriber, the delay and a worker from the scheduler.
 */
package com.belrorix.camerakit.internal;

public final class DelayedSource extends UpstreamOperator {
    public final long delay;
    public final Scheduler scheduler;

    public DelayedSource(Completable completable, long delay, Scheduler scheduler) {
        super(completable);
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override // com.belrorix.camerakit.internal.Completable
    public final void subscribeActual(Subscriber5 subscriber5) {
        SerializedObserver serializedObserver = new SerializedObserver(subscriber5);
        // A new worker is created for each subscription, so separate subscribers never share
        // delayed work.
        source.subscribe(new DelayObserver(serializedObserver, this.delay, this.scheduler.createWorker()));
    }
}

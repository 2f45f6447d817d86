package com.belrorix.camerakit.internal;

/**
 * Passes the value or error of its source on from the scheduler.
 */
public final class ObserveOnSource extends ReactiveSource {
    public final CompletionListener source;
    public final Scheduler scheduler;

    public ObserveOnSource(CompletionListener source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        this.source.onSubscribe(new ObserveOnObserver(observer, this.scheduler));
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fails with a TimeoutException when its source signals neither a value nor an error within the
 * timeout ({@link TimeoutObserver}); the timer runs on the scheduler.
 */
public final class TimeoutSource extends ReactiveSource {
    public final ReactiveSource source;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimeoutSource(ReactiveSource source, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        TimeoutObserver parent = new TimeoutObserver(Observers.asSingleObserver(observer), this.timeout, this.unit);
        observer.onSubscribe((Disposable) parent);
        DisposableHelper.replace((AtomicReference) parent.task, this.scheduler.scheduleDirect(parent, this.timeout, this.unit));
        this.source.onSubscribe(parent);
    }
}

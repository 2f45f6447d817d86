/*
 * Holds a single value back: when the source succeeds, the value reaches the observer only after
 * the delay, through a task run on the scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Passes the value of its source on after the delay, from the scheduler; an error passes at once.
 */
public final class DebounceSource extends ReactiveSource {
    public final CompletionListener source;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DebounceSource(CompletionListener source, long delay, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        // One serial disposable covers both steps, first the source's subscription and then the
        // scheduled task, so disposing the observer cancels whichever step it holds at that
        // moment.
        AbstractStream.SerialDisposable serial = new AbstractStream.SerialDisposable();
        observer.onSubscribe(serial);
        this.source.onSubscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable disposable) {
                serial.replace(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                serial.replace(DebounceSource.this.scheduler.scheduleDirect(() -> observer.onSuccess(value),
                        DebounceSource.this.delay, DebounceSource.this.unit));
            }

            @Override
            public void onError(Throwable error) {
                // Errors skip the scheduler and reach the observer at once, on the thread the
                // source signals them from.
                observer.onError(error);
            }
        });
    }
}

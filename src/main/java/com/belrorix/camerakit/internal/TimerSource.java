/*
 * Emits the single value 0L to each subscriber from work scheduled with zero delay. TimerTask is
 * both the Runnable the scheduler runs and the subscription downstream holds.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The single-value source of 0, signalled from the scheduler; disposing before that cancels it.
 */
public final class TimerSource extends ReactiveSource {
    public final TaskScheduler scheduler;

    public TimerSource(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        TimerTask task = new TimerTask(observer);
        // The subscription reaches downstream before any work is scheduled, so downstream can
        // dispose it right away.
        observer.onSubscribe(task);
        // Keeps the scheduled work's handle in the TimerTask's own reference, which dispose and
        // isDisposed then act on.
        DisposableHelper.replace(task, this.scheduler.scheduleDirect(task, 0L, TimeUnit.MILLISECONDS));
    }

    /**
     * The AtomicReference it extends holds the handle of the scheduled run.
     */
    static final class TimerTask extends AtomicReference implements Runnable, StreamSubscription {
        final Subscriber2 downstream;

        TimerTask(Subscriber2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void run() {
            this.downstream.onSuccess(Long.valueOf(0L));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }
    }
}

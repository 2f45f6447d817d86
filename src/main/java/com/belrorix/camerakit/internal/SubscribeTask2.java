/*
 * When run, schedules the wrapped task on the TaskScheduler and stores the returned handle in
 * subscriberRef through setDisposable; subscriberRef must be an AtomicReference, since it is cast
 * to one.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeTask2 implements Runnable {
    public final TaskScheduler transformer;
    public final DisposableReference subscriberRef;
    public final Runnable task;

    public SubscribeTask2(TaskScheduler transformer, DisposableReference subscriberRef, Runnable task) {
        this.transformer = transformer;
        this.subscriberRef = subscriberRef;
        this.task = task;
    }

    @Override
    public final void run() {
        DisposableHandles.setDisposable((AtomicReference) this.subscriberRef, this.transformer.schedule(this.task));
    }
}

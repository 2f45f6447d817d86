/*
 * Runs work synchronously on the calling thread and returns EmptyQueue.INSTANCE, since nothing is
 * left pending once the call returns.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends Scheduler {
    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    @Override
    public final Disposable scheduleDirect(Runnable timedRunnable, long delay, TimeUnit timeUnit) {
        try {
            // The delayed form blocks the caller for the whole delay; a delay of zero or less does
            // not sleep.
            timeUnit.sleep(delay);
            Runnable runnable = RxErrors.wrap(timedRunnable);
            runnable.run();
        } catch (InterruptedException e) {
            // On interruption the interrupt flag is restored, the task is not run, and the
            // exception goes to RxErrors.propagate.
            Thread.currentThread().interrupt();
            RxErrors.propagate(e);
        }
        return EmptyQueue.INSTANCE;
    }

    @Override
    public final Disposable scheduleDirect(Runnable completionRunnable) {
        Runnable runnable = RxErrors.wrap(completionRunnable);
        runnable.run();
        return EmptyQueue.INSTANCE;
    }

    @Override
    public final Worker createWorker() {
        return new ImmediateWorker();
    }
}

/*
 * Schedules runnables on an Android Handler and tags each one with a callsite Request. The
 * returned HandlerCallback is both the posted message and the disposable. createWorker hands the
 * same handler and tracker to a HandlerWorker.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends Scheduler {
    public final Handler handler;
    public final Request tracker;

    public HandlerScheduler2(Handler handler2, Request callsite) {
        this.handler = handler2;
        this.tracker = callsite;
    }

    @Override
    public final Disposable scheduleDirect(Runnable timedRunnable, long delay, TimeUnit timeUnit) {
        boolean wrapped;
        Preconditions.checkNotNull(timedRunnable, "run");
        Preconditions.checkNotNull(timeUnit, "unit");
        Request callsite = this.tracker;
        // A CallsiteRunnable is kept as is. Otherwise the callsite comes from a CallsiteRunnable
        // nested inside a CompletionRunnable, and failing that from this scheduler's tracker.
        if (!(timedRunnable instanceof CallsiteRunnable)) {
            if (timedRunnable instanceof CompletionRunnable) {
                Runnable runnable = ((CompletionRunnable) timedRunnable).action;
                if (runnable instanceof CallsiteRunnable) {
                    callsite = ((CallsiteRunnable) runnable).callsite;
                }
            }
            wrapped = false;
        } else {
            wrapped = true;
        }
        if (!wrapped) {
            timedRunnable = new CallsiteRunnable(timedRunnable, callsite);
        }
        Runnable wrappedRun = RxErrors.wrap(timedRunnable);
        HandlerCallback scheduledRunnable = new HandlerCallback(this.handler, wrappedRun);
        // Negative delays are clamped, so a delay of -5 seconds is posted with 0 ms.
        this.handler.postDelayed(scheduledRunnable, Math.max(0L, timeUnit.toMillis(delay)));
        return scheduledRunnable;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(this.handler, this.tracker);
    }
}

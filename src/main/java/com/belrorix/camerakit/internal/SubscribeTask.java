/*
 * Runnable that, when run, passes its DisposableRunnable to the source and hands the returned
 * StreamDisposable, along with the runnable's secondResult slot, to AtomicDisposables.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeTask implements Runnable {
    public final vs1 source;
    public final DisposableRunnable task;

    public SubscribeTask(vs1 scheduler, DisposableRunnable disposableRunnable) {
        this.source = scheduler;
        this.task = disposableRunnable;
    }

    @Override
    public final void run() {
        DisposableRunnable disposableRunnable = this.task;
        DisposableSlot slot = disposableRunnable.secondResult;
        StreamDisposable schedulePeriodicallyDirect = this.source.a(disposableRunnable);
        // getClass on a null slot throws NullPointerException before the slot is used.
        slot.getClass();
        AtomicDisposables.a((AtomicReference) slot, schedulePeriodicallyDirect);
    }
}

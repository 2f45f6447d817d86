/*
 * Keeps one shared scheduler instance whose createWorker always returns the same static
 * ImmediateScheduler. Direct runs return a handle that is already cancelled.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler that
 * executes runnables immediately and for delayed execution throws an {@link UnsupportedOperationException}.
 */
public final class ImmediateScheduler2 extends Scheduler {
    public static final ImmediateScheduler2 INSTANCE = new ImmediateScheduler2();

    public static final ImmediateScheduler worker = new ImmediateScheduler();

    @Override
    public Cancellable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }

    @Override
    public Cancellable scheduleDirect(Runnable run) {
        run.run();
        // The work has finished by the time this returns, so the handle it gives back is the one
        // cancelled in the static block.
        return disposed;
    }

    @Override
    public Worker createWorker() {
        return worker;
    }

    /**
     * This is the shared return value of scheduleDirect; it is assigned and cancelled once in the
     * static block below.
     */
    public static final NoOpCancellable disposed;

    static {
        disposed = Cancellable.noOp();
        disposed.cancel();
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Runs each task on the calling thread, after waiting out its delay; a disposed worker runs
 * nothing.
 */
public final class ImmediateWorker extends Worker {
    public volatile boolean disposed;

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (this.disposed) {
            return EmptyQueue.INSTANCE;
        }
        return ImmediateScheduler.INSTANCE.scheduleDirect(run, delay, unit);
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}

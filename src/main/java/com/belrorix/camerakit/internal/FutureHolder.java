/*
 * Guards a pending Future with a shared lock so that a cancellation flag and a late scheduled
 * future cannot race.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class FutureHolder {
    public boolean cancelled;
    public Future pending;
    public final Object lock;

    public FutureHolder(Object obj) {
        this.lock = obj;
    }

    public final void setFuture(ScheduledFuture futureTask) {
        boolean isCancelled;
        synchronized (this.lock) {
            isCancelled = this.cancelled;
            if (!isCancelled) {
                this.pending = futureTask;
            }
        }
        // When the holder is already cancelled, the future is cancelled without interrupting
        // instead of being stored, and this happens outside the lock.
        if (isCancelled) {
            futureTask.cancel(false);
        }
    }
}

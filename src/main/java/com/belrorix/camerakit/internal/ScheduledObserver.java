/*
 * Callback holder that asks its parent to schedule it when run, and that flushes the parent's
 * target when it receives its disposable while a flush is pending.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledObserver extends AtomicReference implements Runnable, ResultConsumer {

    public final ScheduledConsumer parent;

    public ScheduledObserver(ScheduledConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.schedule(this);
    }

    @Override
    public void accept(Object disposable) {
        DisposableHelper.setOnce(this, (Disposable) disposable);
        // pending is read under the parent's lock, so this check and the flush do not interleave
        // with other code holding that lock.
        synchronized (parent) {
            if (pending) {
                parent.target.flush();
            }
        }
    }

    public SequentialDisposable sequential;

    public long index;

    public boolean done;

    public boolean pending;
}

/*
 * Cancel handle that runs its action once, on the first cancel call; isCancelled reads the same
 * flag.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableAction extends NoOpCancellable {
    public final Runnable action;
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public CancellableAction(Runnable action) {
        this.action = action;
    }

    @Override
    public final void cancel() {
        // compareAndSet picks a single winner among concurrent cancels.
        if (cancelled.compareAndSet(false, true)) {
            action.run();
        }
    }

    @Override
    public final boolean isCancelled() {
        return cancelled.get();
    }
}

/*
 * Deferred action that, when run, calls the static LensCoreContext.onDelayElapsed with the owner
 * and the delay fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class DelayedTaskRunner2 implements RunnableAction {

    public final LensCoreContext owner;

    public final long delayMillis;

    public DelayedTaskRunner2(LensCoreContext owner, long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        LensCoreContext.onDelayElapsed(this.owner, this.delayMillis);
    }
}

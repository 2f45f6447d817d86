/*
 * Deferred action that, when run, calls LensCoreContext.cleanup with the store and cutoff time
 * fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class StoreCleanupTask implements y2 {
    public final LensCoreContext store;
    public final long cutoffTime;

    public StoreCleanupTask(LensCoreContext store, long cutoffTime) {
        this.store = store;
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final void run() {
        LensCoreContext.cleanup(store, cutoffTime);
    }
}

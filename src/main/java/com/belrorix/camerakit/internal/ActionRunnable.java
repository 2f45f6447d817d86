/*
 * Runnable that keeps a TrackingConfigHolder and, when run, only dereferences it.
 */
package com.belrorix.camerakit.internal;

public final class ActionRunnable implements Runnable {
    public final TrackingConfigHolder owner;

    public ActionRunnable(TrackingConfigHolder owner2, long j) {
        this.owner = owner2;
    }

    @Override
    public final void run() {
        // Only a null check.
        this.owner.getClass();
    }
}

/*
 * Runnable that cancels the target's subscription when run, unless the target has already
 * terminated, in which case it does nothing.
 */
package com.belrorix.camerakit.internal;

public final class CancelRunnable implements Runnable {
    public final ObservableSource2 target;

    public CancelRunnable(ObservableSource2 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ObservableSource2 target = this.target;
        if (!target.terminated) {
            target.subscription.cancel();
        }
    }
}

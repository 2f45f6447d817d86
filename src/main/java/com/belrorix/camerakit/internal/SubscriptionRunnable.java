/*
 * Runs the pending action of the adapter's source, or does nothing once that source has been
 * disposed.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionRunnable implements Runnable {
    public final SubscriptionAdapter adapter;

    public SubscriptionRunnable(SubscriptionAdapter adapter) {
        super();
        this.adapter = adapter;
    }


    @Override
    public final void run() {
        ObservableSource2 source = this.adapter.source;
        if (!source.disposed) {
            source.pending.run();
        }
    }
}

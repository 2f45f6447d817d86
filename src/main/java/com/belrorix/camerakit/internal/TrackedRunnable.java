/*
 * Runs execute with the given io.grpc Context attached, and detaches it in finally so the previous
 * context comes back even when execute throws.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Context;

public abstract class TrackedRunnable implements Runnable {
    public final Context tracker;

    public TrackedRunnable(Context tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        var token = this.tracker.attach();
        try {
            this.execute();
        } finally {
            this.tracker.detach(token);
        }
    }

    public abstract void execute();
}

package com.belrorix.camerakit.internal;

public abstract class TrackedRunnable implements Runnable {
    public final CallContext tracker;

    public TrackedRunnable(CallContext tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // Detach runs in finally, so the context is always restored even when execute throws.
        var token = this.tracker.attach();
        try {
            this.execute();
        } finally {
            this.tracker.detach(token);
        }
    }

    public abstract void execute();
}

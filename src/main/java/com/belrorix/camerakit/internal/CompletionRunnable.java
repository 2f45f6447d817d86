/*
 * Runs a wrapped action and then releases a handle; release sits in a finally block, so it happens
 * even when the action throws.
 */
package com.belrorix.camerakit.internal;

public final class CompletionRunnable implements Runnable {

    public final Runnable action;
    public final ReleaseHandle releaser;

    public CompletionRunnable(Runnable runnable, ReleaseHandle releaseHandle) {
        Preconditions.checkNotNull(runnable, "action");
        this.action = runnable;
        this.releaser = releaseHandle;
    }

    @Override
    public final void run() {
        try {
            this.action.run();
        } finally {
            this.releaser.release();
        }
    }
}

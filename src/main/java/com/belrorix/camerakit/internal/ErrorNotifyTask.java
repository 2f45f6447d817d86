/*
 * Runnable that sends a stored error to the parent's downstream; the finally block calls the
 * parent worker's b() even when onError throws.
 */
package com.belrorix.camerakit.internal;

public final class ErrorNotifyTask implements Runnable {
    public final ErrorSource parent;
    public final Throwable error;

    public ErrorNotifyTask(ErrorSource parent, Throwable error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            this.parent.downstream.onError(this.error);
        } finally {
            this.parent.worker.b();
        }
    }
}

/*
 * Runnable that passes the LensThreadHolder's coreManager to the listener. The field is read when
 * run executes, not at construction, so a value set in between is the one delivered.
 */
package com.belrorix.camerakit.internal;

public final class DeliverValueRunnable implements Runnable {
    public final LensThreadHolder source;
    public final v52 listener;

    public DeliverValueRunnable(LensThreadHolder source, v52 listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void run() {
        LensThreadHolder source = this.source;
        listener.a(source.coreManager);
    }
}

package com.belrorix.camerakit.internal;

/**
 * Dispatches the stored event to the router's delegate on whatever thread runs this.
 */
public final class DispatchRunnable implements Runnable {
    public final IntrinsicsKt event;
    public final EventRouter owner;

    public DispatchRunnable(EventRouter router, IntrinsicsKt event) {
        this.owner = router;
        this.event = event;
    }

    @Override
    public final void run() {
        this.owner.delegate.dispatch(this.event);
    }
}

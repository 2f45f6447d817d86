/*
 * Runnable whose constructor picks one of two modes. One mode passes an event to the router's
 * delegate. The other calls the dispatcher's handler with an item and a flag. run chooses by
 * whether dispatcher is null, and the fields of the mode not in use stay null or false.
 */
package com.belrorix.camerakit.internal;

public final class DispatchRunnable implements Runnable {
    public final IntrinsicsKt event;
    public final EventRouter owner;
    public final EventDispatcher dispatcher;
    public final DispatchItem target;
    public final boolean enabled;

    public DispatchRunnable(EventRouter router, IntrinsicsKt event) {
        this.owner = router;
        this.event = event;
        this.dispatcher = null;
        this.target = null;
        this.enabled = false;
    }

    /**
     * Hands the target and the flag to the dispatcher's handler instead.
     */
    public DispatchRunnable(EventDispatcher owner, DispatchItem target, boolean enabled) {
        super();
        this.dispatcher = owner;
        this.target = target;
        this.enabled = enabled;
        this.owner = null;
        this.event = null;
    }

    @Override
    public final void run() {
        // A non-null dispatcher marks an instance built by the second constructor.
        if (this.dispatcher != null) {
            this.dispatcher.handler.handle(this.target, this.enabled);
            return;
        }
        this.owner.delegate.dispatch(this.event);
    }
}

package com.belrorix.camerakit.internal;

public final class DispatchRunnable implements Runnable {
    public final EventDispatcher owner;
    public final DispatchItem target;
    public final boolean enabled;

    public DispatchRunnable(EventDispatcher owner, DispatchItem target, boolean enabled) {
        super();
        this.owner = owner;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.owner.handler.handle(this.target, this.enabled);
    }
}

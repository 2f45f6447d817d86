/*
 * Captures a target and an event, so running it later calls target.listener.onEvent(event) and the
 * delivery can be handed to anything that runs Runnables.
 */
package com.belrorix.camerakit.internal;

public final class DispatchRunnable5 implements Runnable {
    public final EventTarget target;

    public final SchedulerConstants event;

    public DispatchRunnable5(EventTarget target, SchedulerConstants event) {
        this.target = target;
        this.event = event;
    }

    @Override
    public final void run() {
        target.listener.onEvent(event);
    }
}

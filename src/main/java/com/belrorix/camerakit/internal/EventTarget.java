package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/**
 * Posts status events to its listener on the executor (one {@link DispatchRunnable5} per event).
 */
public final class EventTarget {
    public interface Listener {
        void onEvent(SchedulerConstants event);
    }

    public final Listener listener;
    public final Executor executor;

    public EventTarget(Listener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public final void post(SchedulerConstants event) {
        this.executor.execute(new DispatchRunnable5(this, event));
    }
}

/*
 * Runnable that hands its stored value to the dispatcher's listener when run.
 */
package com.belrorix.camerakit.internal;

public final class DispatchRunnable3 implements Runnable {
    public final Object value;
    public final EventDispatcher dispatcher;

    public DispatchRunnable3(EventDispatcher dispatcher, Object obj) {
        this.dispatcher = dispatcher;
        this.value = obj;
    }

    @Override
    public final void run() {
        // The listener is read at run time, not at construction.
        this.dispatcher.listener.onEvent(this.value);
    }
}

package com.belrorix.camerakit.internal;

/** Runs a client's calls on OkHttp's dispatcher (its executor and its limits). */
public final class CallDispatcher {
    public final okhttp3.Dispatcher dispatcher;

    public CallDispatcher(okhttp3.Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Starts the queued call: its web socket connects and the callback hears of it. */
    public void enqueue(QueuedCall queued) {
        queued.call.start(queued.callback);
    }
}

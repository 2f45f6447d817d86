/*
 * When run, marks the owning source as closed and then passes the stored status, sink and payload
 * to the owner's listener onClose.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledRunnable implements Runnable {
    public final ObservableSource2 owner;
    public final SchedulerConstants status;
    public final ResultSink sink;
    public final CallMetadata payload;

    public ScheduledRunnable(
        ObservableSource2 owner,
        SchedulerConstants status,
        ResultSink sink,
        CallMetadata payload
    ) {
        this.owner = owner;
        this.status = status;
        this.sink = sink;
        this.payload = payload;
    }

    @Override
    public void run() {
        // The closed flag is set before the callback, so the listener already observes the owner
        // as closed.
        this.owner.closed = true;
        this.owner.listener.onClose(status, sink, payload);
    }
}

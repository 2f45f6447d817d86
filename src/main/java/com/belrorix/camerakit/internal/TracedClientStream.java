/*
 * Client stream belonging to a PendingStreamTransport. It carries the CallContext current when it
 * is built, its stream arguments and its tracers. On close it leaves the owner's pending set and
 * may queue the owner's termination and shutdown tasks.
 */
package com.belrorix.camerakit.internal;

public final class TracedClientStream extends PendingClientStream {
    public final PendingStreamTransport owner;

    public final CallContext context = CallContext.current();
    public final StreamArgs headers;
    public final TracerHook[] tracers;

    public TracedClientStream(PendingStreamTransport owner, StreamArgs headers, TracerHook[] tracers) {
        super();
        this.owner = owner;
        this.headers = headers;
        this.tracers = tracers;
    }

    @Override
    public final void notifyStreamStarted() {
        TracerHook[] tracers = this.tracers;

        // Each getClass call only dereferences the entry, so a null tracer throws
        // NullPointerException.
        for (TracerHook tracer : tracers) {
            tracer.getClass();
        }

    }

    @Override
    public final void applyHeaders(DiagnosticsBuilder meta) {
        CallSettings settings = this.headers.settings;
        // A null waitForReady counts as false, since only Boolean.TRUE adds the entry.
        if (Boolean.TRUE.equals(settings.waitForReady)) {
            meta.entries.add("wait_for_ready");
        }

        super.applyHeaders(meta);
    }

    @Override
    public final void onStreamClosed(SchedulerConstants status) {
        super.onStreamClosed(status);
        synchronized(this.owner.lock) {
            PendingStreamTransport owner = this.owner;
            if (owner.shutdownTask != null) {
                boolean removed = owner.pendingStreams.remove(this);
                // Tasks are queued only when this call removed the stream and the set is now
                // empty; clearing shutdownTask keeps a later close from queuing it again.
                if (!this.owner.hasPendingStreams() && removed) {
                    PendingStreamTransport transport = this.owner;
                    transport.executor.executeLater(transport.terminationTask);
                    if (this.owner.state.shutdownStatus != null) {
                        transport = this.owner;
                        transport.executor.executeLater(transport.shutdownTask);
                        this.owner.shutdownTask = null;
                    }
                }
            }
        }

        // drain is called only after the lock has been released.
        this.owner.executor.drain();
    }
}

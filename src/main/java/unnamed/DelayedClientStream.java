/*
 * A delayed client call stream that belongs to a ChannelManager and captures the context that is
 * current when the stream is built. start tags the listener with wait_for_ready when the call
 * options ask for it, then lets the base class start. cancel lets the base class cancel first.
 * Then, under the owner's lock, it removes this call from the pending set; if that empties the
 * set, it queues the owner's stop task and cleanup task. The queued tasks are drained only after
 * the lock is released.
 */
package unnamed;

public final class DelayedClientStream extends DelayedStreamBase {
    public final ChannelManager owner;
    public final ContextSnapshot context = ContextSnapshot.current();
    public final PickArgs callOptions;
    public final ScreenRenderer[] subStreams;

    public DelayedClientStream(ChannelManager owner, PickArgs callOptions, ScreenRenderer[] subStreams) {
        this.owner = owner;
        this.callOptions = callOptions;
        this.subStreams = subStreams;
    }

    @Override
    public final void start(PathBuilder listener) {
        CallSettings settings = this.callOptions.options;
        if (Boolean.TRUE.equals(settings.waitForReady)) {
            listener.entries.add("wait_for_ready");
        }
        super.start(listener);
    }

    @Override
    public final void notifySubStreams(CallStatus status) {
        for (ScreenRenderer ar : this.subStreams) {
            ar.streamClosed(status);
        }
    }

    @Override
    public final void cancel(CallStatus status) {
        super.cancel(status);
        synchronized (this.owner.lock) {
            ChannelManager owner = this.owner;
            if (owner.cleanupTask != null) {
                boolean remove = owner.pendingCalls.remove(this);
                // Both conditions must hold, so only the call that actually removed itself from a
                // now-empty pending set starts shutdown; a repeated cancel queues nothing.
                if (!this.owner.hasPendingCalls() && remove) {
                    ChannelManager channelManager = this.owner;
                    channelManager.releaser.executeLater(channelManager.stopTask);
                    ChannelManager channelManager2 = this.owner;
                    if (channelManager2.result != null) {
                        channelManager2.releaser.executeLater(channelManager2.cleanupTask);
                        this.owner.cleanupTask = null;
                    }
                }
            }
        }
        this.owner.releaser.drain();
    }
}

/*
 * Runnable that carries out one channel-shutdown step chosen by mode. Mode 0 is the gentle path:
 * it acts only when no calls are pending, clearing the selector and reporting SHUTDOWN_STATUS to
 * the stream registry. Mode 1 forces shutdown: it cancels queued calls and every registered stream
 * with SHUTDOWN_NOW_STATUS, then shuts down the delayed transport. Any other mode calls
 * finishShutdown on the channel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownTask implements Runnable {
    public final int mode;
    public final ChannelWrapper owner;

    public ShutdownTask(ChannelWrapper owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ChannelCore channel = this.owner.channel;
                // While pendingCalls is non-null, this path returns without touching the selector
                // or the registry.
                if (channel.pendingCalls == null) {
                    AtomicReference selectorRef = this.owner.selectorRef;
                    // The selector is reset to null only if it still holds INITIAL_SELECTOR; any
                    // other value is left in place.
                    if (selectorRef.get() == ChannelCore.INITIAL_SELECTOR) {
                        this.owner.selectorRef.set(null);
                    }
                    this.owner.channel.streamRegistry.onShutdown(ChannelCore.SHUTDOWN_STATUS);
                    return;
                }
                return;
            case 1:
                if (this.owner.selectorRef.get() == ChannelCore.INITIAL_SELECTOR) {
                    this.owner.selectorRef.set(null);
                }
                Collection<QueuedCall> collection = this.owner.channel.pendingCalls;
                // A null collection means there are no queued calls, so this cancellation step is
                // skipped.
                if (collection != null) {
                    Iterator<QueuedCall> callIterator = collection.iterator();
                    while (callIterator.hasNext()) {
                        callIterator.next().cancel("Channel is forcefully shutdown", null);
                    }
                }
                StreamRegistry registry = this.owner.channel.streamRegistry;
                // One status is passed to the registry, then to each stream, then to the delayed
                // transport, in that order.
                CallStatus status = ChannelCore.SHUTDOWN_NOW_STATUS;
                registry.onShutdown(status);
                // Copy the registered streams under the registry lock before cancelling them.
                ArrayList list;
                synchronized (registry.lock) {
                    list = new ArrayList<>((HashSet) registry.streams);
                }
                // The loop walks the copy outside the lock, so changes to registry.streams during
                // cancel cannot disturb the iteration.
                Iterator streamIterator = list.iterator();
                while (streamIterator.hasNext()) {
                    ((ClientStreamHandle) streamIterator.next()).cancel(status);
                }
                ((ChannelCore) registry.owner).delayedTransport.shutdownNow(status);
                return;
            default:
                // Any mode other than 0 or 1 only finishes the shutdown.
                this.owner.channel.finishShutdown();
                return;
        }
    }
}

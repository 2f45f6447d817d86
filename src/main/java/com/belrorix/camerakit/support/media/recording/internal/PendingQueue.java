package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

/**
 * Free codec input buffers waiting to be filled: available counts the items in the queue.
 */
public final class PendingQueue {
    public final Queue<ListenerHolder> items = new ConcurrentLinkedQueue<>();
    public final Semaphore available = new Semaphore(0);
}

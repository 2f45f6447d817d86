package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * A queue lease from {@link ObjectQueueLeaser#acquire}: resource writes events into the leased
 * queue, handle returns the lease (releasing the queue's file lock).
 */
public final class Lease {
    public final EventWriter resource;
    public final Closeable handle;

    public Lease(CloseableResource leased) {
        ObjectQueue queue = (ObjectQueue) leased.owner;
        this.resource = queue::add;
        this.handle = leased;
    }
}

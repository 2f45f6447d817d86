/*
 * Closeable that forwards close to its delegate and keeps the owner and counter it was given, also
 * exposing the owner as an EventObjectQueue when it is one.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class CloseableResource implements Closeable {

    public final Closeable delegate;
    public final ResourceOwner owner;
    public final AtomicLong counter;
    /** The leased queue (the owner) and the bytes its reads counted (the counter). */
    public final EventObjectQueue queue;
    public final AtomicLong bytesRead;

    public CloseableResource(ResourceOwner owner, AtomicLong counter, Closeable closeable) {
        en2.d(closeable, "closeable");

        this.delegate = closeable;
        this.owner = owner;
        this.counter = counter;
        // Null whenever owner is not an EventObjectQueue, including when owner itself is null.
        this.queue = owner instanceof EventObjectQueue ? (EventObjectQueue) owner : null;
        // Same AtomicLong object as counter, so both fields see every update.
        this.bytesRead = counter;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

}

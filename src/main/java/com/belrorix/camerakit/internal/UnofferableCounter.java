/*
 * Atomic integer base for queues whose offer method always throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnofferableCounter extends AtomicInteger implements SimpleQueue {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}

/*
 * Abstract AtomicInteger-based QueueDisposable whose final offer always throws
 * UnsupportedOperationException, so subclasses cannot override it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnsupportedOfferQueue extends AtomicInteger implements QueueDisposable {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}

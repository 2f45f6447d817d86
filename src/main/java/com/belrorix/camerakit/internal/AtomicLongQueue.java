/*
 * Abstract AtomicLong that is also a ValueQueue, whose final offer always throws
 * UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AtomicLongQueue extends AtomicLong implements ValueQueue {
    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}

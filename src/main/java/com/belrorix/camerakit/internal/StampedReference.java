/*
 * Pairs an arbitrary value with a long stamp in final fields. The inherited AtomicReference slot
 * is separate from both and starts out null.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class StampedReference extends AtomicReference {
    public final Object value;
    public final long stamp;

    public StampedReference(Object value, long stamp) {
        this.value = value;
        this.stamp = stamp;
    }
}

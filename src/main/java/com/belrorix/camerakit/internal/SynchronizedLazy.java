/*
 * Uses double-checked locking on the volatile value, with UninitializedValue.a marking a value not
 * yet made, so a null result is cached like any other.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

/**
 * A value made on first use under a lock, so the initializer runs once whatever the threads.
 */
public final class SynchronizedLazy implements ValueHolder3, Serializable {
    public t52 initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(t52 initializer) {
        en2.d(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.a;
        // The lock is the instance itself, so outside code synchronizing on it contends with
        // initialization.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        if (current != UninitializedValue.a) {
            return current;
        }
        synchronized (lock) {
            current = this.value;
            // Rechecked under the lock because another thread may have made the value while this
            // one waited; if the initializer throws, the marker stays and the next call retries.
            if (current == UninitializedValue.a) {
                current = initializer.a();
                this.value = current;
                this.initializer = null;
            }
            return current;
        }
    }

    @Override
    public final String toString() {
        return value != UninitializedValue.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

/*
 * Computes its value at most once by double-checked locking; a private sentinel marks the unset
 * state, so a null result still counts as computed.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on first use, once, under a lock; the initializer is dropped
 * afterwards.
 */
public final class LazyValue implements e45, Serializable {
    private static final Object UNINITIALIZED = new Object();

    private Function0<?> initializer;
    /**
     * Volatile so that the unlocked read in getValue sees a value another thread wrote under the
     * lock.
     */
    private volatile Object value = UNINITIALIZED;

    public LazyValue(Function0<?> initializer) {
        Preconditions.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object result = value;
        if (result != UNINITIALIZED) {
            return result;
        }
        synchronized (this) {
            // Read again under the lock, since another thread may have computed the value after
            // the first check.
            result = value;
            if (result == UNINITIALIZED) {
                result = initializer.invoke();
                value = result;
                // Drops what the initializer captured; it cannot run again once value holds a
                // result.
                initializer = null;
            }
            return result;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

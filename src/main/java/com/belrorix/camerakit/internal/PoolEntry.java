package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** A pooled value and its slot: the slot holds the value while it is free and null while lent. */
public final class PoolEntry {
    public final Object value;
    public final AtomicReference<Object> slot;

    public PoolEntry(Object value) {
        this.value = value;
        this.slot = new AtomicReference<>(value);
    }
}

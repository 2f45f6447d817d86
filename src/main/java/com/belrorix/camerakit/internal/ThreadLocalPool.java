package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

/**
 * One value a thread, made by the factory on the thread's first use and held in a
 * {@link PoolEntry} that its users borrow and put back.
 */
public final class ThreadLocalPool {
    public final ThreadLocal<PoolEntry> entries;

    public ThreadLocalPool(Function0<?> factory) {
        this.entries = ThreadLocal.withInitial(() -> new PoolEntry(factory.invoke()));
    }
}

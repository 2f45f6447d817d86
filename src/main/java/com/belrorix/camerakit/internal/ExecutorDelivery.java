package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/**
 * Hands each item to the subscriber {@link #a} on the executor (one {@link DeliverRunnable} per item).
 */
public final class ExecutorDelivery {
    public final j32 a;
    public final Executor executor;

    public ExecutorDelivery(j32 a, Executor executor) {
        this.a = a;
        this.executor = executor;
    }

    public final void deliver(Object value) {
        this.executor.execute(new DeliverRunnable(this, value));
    }
}

package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/** Hands out one fixed executor to the channel that uses it (and takes it back unchanged). */
public final class ExecutorProvider {
    public final Executor executor;

    public ExecutorProvider(Executor executor) {
        this.executor = Preconditions.checkNotNull(executor, "executor");
    }

    public Executor getObject() {
        return executor;
    }

    public Executor returnObject(Object object) {
        return null;
    }
}

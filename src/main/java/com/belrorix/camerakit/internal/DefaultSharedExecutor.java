package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The process's shared executor for remote calls' callbacks: a pool of daemon threads. */
public final class DefaultSharedExecutor implements Executor {
    public static final DefaultSharedExecutor INSTANCE = new DefaultSharedExecutor();

    private final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactoryImpl("camerakit-grpc-shared", Thread.NORM_PRIORITY));

    private DefaultSharedExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}

/*
 * Resource for gRPC's shared resource holder: creates a cached thread pool whose threads are named
 * from a numbered pattern, and shuts it down when released.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class GrpcExecutorFactory implements io.grpc.internal.SharedResourceHolder.Resource {
    @Override
    public final Object create() {
        ThreadFactory factory = ThreadFactories.named("grpc-default-executor-%d");
        return Executors.newCachedThreadPool(factory);
    }

    @Override
    public final String toString() {
        return "grpc-default-executor";
    }

    /**
     * shutdown stops new tasks but lets running and queued ones finish; it does not wait for them.
     */
    @Override
    public final void close(Object obj) {
        ((ExecutorService) ((Executor) obj)).shutdown();
    }
}

/*
 * Builds a cached thread pool with no core threads, no practical thread limit, and a 60-second
 * idle timeout.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public final ThreadPoolExecutor executor;

    public ExecutorHolder(ThreadFactory threadFactory) {
        en2.d(threadFactory, "threadFactory");
        // A SynchronousQueue holds no tasks, so each submit goes to an idle thread or starts a new
        // one.
        this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}

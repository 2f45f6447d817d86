package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;

/**
 * One worker of a {@link WorkerPool}: a single-thread executor ({@link ScheduledExecutor}).
 */
public final class PoolWorker extends ScheduledExecutor {
    public PoolWorker(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}

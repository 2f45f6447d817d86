/*
 * ScheduledExecutor built from a ThreadFactory, with a completedCount that starts at zero.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryExecutor extends ScheduledExecutor {
    public long completedCount;

    public ThreadFactoryExecutor(final ThreadFactory factory) {
        super(factory);
        this.completedCount = 0L;
    }
}

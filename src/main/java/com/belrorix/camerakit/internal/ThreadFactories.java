package com.belrorix.camerakit.internal;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread factories for background executors.
 */
public final class ThreadFactories {
    private ThreadFactories() {
    }

    /**
     * Makes daemon threads named by the format, which takes the thread's number counted from 0:
     * "worker-%d" names them worker-0, worker-1, ...
     */
    public static ThreadFactory named(final String nameFormat) {
        String.format(Locale.ROOT, nameFormat, 0);
        return new NamedThreadFactory(Executors.defaultThreadFactory(), nameFormat, new AtomicLong(0), Boolean.TRUE);
    }
}

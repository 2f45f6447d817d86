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
        final ThreadFactory backing = Executors.defaultThreadFactory();
        final AtomicLong count = new AtomicLong(0);
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = backing.newThread(runnable);
                thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}

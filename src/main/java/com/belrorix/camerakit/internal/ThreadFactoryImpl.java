/*
 * Makes daemon threads that all carry one fixed priority and are named by the prefix plus a
 * per-factory counter.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes daemon threads named name-1, name-2, ... with the given priority. */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final String name;
    public final int priority;
    /**
     * Incremented before use, so the first thread is name-1. The atomic increment gives each
     * concurrent call its own number.
     */
    private final AtomicInteger count = new AtomicInteger();

    public ThreadFactoryImpl(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
        // Daemon threads do not keep the JVM running once the other threads end.
        thread.setDaemon(true);
        thread.setPriority(priority);
        return thread;
    }
}

/*
 * Holds a thread name and two Android priorities, and makes threads through a NamedThreadFactory
 * of that name; each thread it makes first sets the plain thread priority on itself, then runs its
 * task. The dedicated priority is only stored here.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.ThreadFactory;

/**
 * The name and Android priority of the threads a recording runs on. A dedicated priority of
 * Integer.MIN_VALUE means no dedicated thread.
 */
public final class ThreadConfig implements ThreadFactory {
    public static final Object SHARED = new Object();

    public final String name;
    public final int threadPriority;
    public final int dedicatedThreadPriority;
    private final NamedThreadFactory threads;

    public ThreadConfig(String name, int threadPriority, int dedicatedThreadPriority) {
        this.name = name;
        this.threadPriority = threadPriority;
        this.dedicatedThreadPriority = dedicatedThreadPriority;
        this.threads = new NamedThreadFactory(name);
    }

    public ThreadConfig(String name, int threadPriority) {
        this(name, threadPriority, Integer.MIN_VALUE);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        int priority = threadPriority;
        return threads.newThread(() -> {
            // Process.setThreadPriority acts on the calling thread, so it has to run inside the
            // new thread rather than in newThread.
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        });
    }
}

/*
 * Thread factory that wraps a delegate factory and changes only what is configured. Each thread
 * comes from the delegate. If a name format is set, the thread is named by formatting it with the
 * next counter value. If a daemon flag is set, the flag is applied to the thread.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String nameFormat;
    /**
     * Only named threads advance this counter, and it can be shared with other factories. Starting
     * at 0, the first named thread gets 0 and the next gets 1.
     */
    public final AtomicLong counter;
    public final Boolean daemon;

    public NamedThreadFactory(ThreadFactory threadFactory, String str, AtomicLong atomicLong, Boolean bool) {
        this.delegate = threadFactory;
        this.nameFormat = str;
        this.counter = atomicLong;
        this.daemon = bool;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        String str = this.nameFormat;
        // With a null format the delegate's thread name is kept and the counter is not touched.
        if (str != null)
            thread.setName(StringFormatter.format(str, new Object[]{this.counter.getAndIncrement()}));
        Boolean bool = this.daemon;
        // With a null flag the thread keeps the daemon setting that the delegate gave it.
        if (bool != null) {
            thread.setDaemon(bool);
        }
        return thread;
    }
}

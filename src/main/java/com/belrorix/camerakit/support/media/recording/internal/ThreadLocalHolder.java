package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The registry of the names of the runnables each thread is running.
 */
public final class ThreadLocalHolder {
    public static final ComponentRegistry registry = new ComponentRegistry(ArrayDequeFactory.INSTANCE);

    private ThreadLocalHolder() {
    }

    /**
     * Drops the name the current thread entered last.
     */
    public static void release() {
        ((Node) registry.eventDispatcher.get()).removeLast();
    }
}

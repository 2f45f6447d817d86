package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The registry of the names of the callables each thread is running.
 */
public final class Registries {
    public static final ComponentRegistry holder = new ComponentRegistry(ArrayDequeFactory2.INSTANCE);

    private Registries() {
    }

    /**
     * Drops the name the current thread entered last.
     */
    public static void reset() {
        ((Node) holder.eventDispatcher.get()).removeLast();
    }
}

/*
 * Keeps one shared instance of each no-op callback, so callers can reuse them instead of making
 * new ones. The private constructor means the class is never instantiated.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Shared do-nothing callbacks.
 */
public final class Functions {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();
    public static final NoOpAction NO_OP = new NoOpAction();

    private Functions() {
    }
}

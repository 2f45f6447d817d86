package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Shared do-nothing callbacks.
 */
public final class Functions {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    private Functions() {
    }
}

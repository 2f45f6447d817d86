package com.belrorix.camerakit.internal;

/**
 * A runnable that does nothing.
 */
public final class NoOpActions {
    public static final Runnable EMPTY_RUNNABLE = () -> {
    };

    private NoOpActions() {
    }
}

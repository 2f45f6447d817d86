package com.belrorix.camerakit.internal;

/**
 * A task kept in its owner's set while pending; disposed is set once it is taken off.
 */
public final class Task {
    public volatile boolean disposed;
}

package com.belrorix.camerakit.internal;

/** Holds the callback that its task runs. */
public final class TaskOwner {
    public final ValueProvider5 callback;

    public TaskOwner(ValueProvider5 callback) {
        this.callback = callback;
    }
}

package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A named task a recording session waits on; only active ones are notified.
 */
public final class PendingTask {
    public final String name;
    public volatile boolean active;

    public PendingTask(String name, boolean active) {
        this.name = name;
        this.active = active;
    }
}

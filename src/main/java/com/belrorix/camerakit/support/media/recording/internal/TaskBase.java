package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A named unit of work that owns resource keys (and so the loggers made from them).
 */
public abstract class TaskBase {
    public final TaskRunner runner;

    public TaskBase(TaskRunner runner, int flags) {
        this.runner = runner;
    }
}

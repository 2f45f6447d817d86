package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Cancels the steps a DAG run still has going, keeping the run's group open for the steps that
 * are started again.
 */
public final class RestartAction {
    public final CompositeCancelHandle group;

    public RestartAction(CompositeCancelHandle group) {
        this.group = group;
    }

    public final void invoke() {
        HandleHashSet running;
        synchronized (group) {
            if (group.disposed) {
                return;
            }
            running = group.disposables;
            group.disposables = null;
        }
        CompositeCancelHandle.disposeAll(running);
    }
}

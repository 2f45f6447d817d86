package com.belrorix.camerakit.internal;

/** Hosts the indexed callback that its tasks run. */
public final class TaskHost {
    /** Told the index of the task that runs. */
    public interface IndexCallback {
        void onIndex(int index);
    }

    public final IndexCallback callback;

    public TaskHost(IndexCallback callback) {
        this.callback = callback;
    }
}

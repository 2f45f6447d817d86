/*
 * Collects Cancellable tasks until dispose, then cancels every one held; a task added after
 * dispose is not stored but cancelled at once by add.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The running tasks of a recorder, cancelled together when it is released.
 */
public final class TaskDisposables {
    private final List<Cancellable> tasks = new ArrayList<>();
    private boolean disposed;

    public final void add(Cancellable task) {
        boolean cancelNow;
        synchronized (this) {
            cancelNow = disposed;
            if (!cancelNow) {
                tasks.add(task);
            }
        }
        // Cancelling outside the synchronized block keeps a task's cancel from running while this
        // object's lock is held.
        if (cancelNow) {
            task.cancel();
        }
    }

    public final void dispose() {
        List<Cancellable> running;
        synchronized (this) {
            disposed = true;
            running = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Cancellable task : running) {
            task.cancel();
        }
    }
}

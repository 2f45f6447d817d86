package unnamed;

import com.belrorix.camerakit.support.media.recording.internal.TrackingExecutor;

/**
 * A task handed to an executor, wrapped by kind; kind 18 counts it out of a tracking executor's
 * pending tasks when it has run.
 */
public final class TaskWrapper implements Runnable {
    public final int kind;
    public final Runnable task;
    public final Object owner;

    public TaskWrapper(int kind, Runnable task, Object owner) {
        this.kind = kind;
        this.task = task;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 18) {
            TrackingExecutor.runTracked(task, (TrackingExecutor) owner);
        } else {
            task.run();
        }
    }
}

/*
 * Callable form of a BaseTask. call records the running thread, runs the task, then marks it
 * completed and clears the runner even if the task throws. Anything thrown is reported to
 * ErrorPlugins and rethrown.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.Callable;

public final class TaskFuture extends BaseTask implements Callable {
    public TaskFuture(Runnable task, boolean rethrowExceptions) {
        super(task, rethrowExceptions);
    }

    @Override
    public final Object call() {
        runner = Thread.currentThread();
        try {
            try {
                task.run();
            } finally {
                // mark the task as completed
                lazySet(BaseTask.completedState);
                runner = null;
            }
        } catch (Throwable t) {
            ErrorPlugins.report(t);
            throw t;
        }
        return null;
    }
}

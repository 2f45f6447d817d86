/*
 * Runnable base that runs execute and routes any Exception it throws to fail. fail completes the
 * optional TaskCompletionSource with that exception. Without a source the failure is dropped, and
 * Errors are not caught at all.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable3  implements Runnable {
    private final TaskCompletionSource taskSource;

    public TaskRunnable3() {
        this.taskSource = null;
    }

    public TaskRunnable3(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception ex) {
            fail(ex);
        }
    }

    public abstract void execute();

    public void fail(Exception ex) {
        if (taskSource != null) {
            taskSource.trySetException(ex);
        }
    }

    public final TaskCompletionSource getTaskSource() {
        return taskSource;
    }
}

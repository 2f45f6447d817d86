/*
 * Runs a PendingTask's pending work when used as a Runnable. It can also post a value back to the
 * main thread through one lazily created Handler shared by all instances.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingTaskRunner implements Runnable {
    public static Handler mainHandler;
    public final PendingTask task;
    public volatile int state = 1;
    public final AtomicBoolean running = new AtomicBoolean();
    public final AtomicBoolean scheduled = new AtomicBoolean();
    public final TaskFlow flow;
    public boolean pending;

    public PendingTaskRunner(PendingTask pendingTask) {
        this.task = pendingTask;
        this.flow = new TaskFlow(this, new LoaderCallable(this, 2));
    }

    public final void postToMainThread(Object obj) {
        Handler handler;
        // Locking on the class ensures that concurrent first calls create only one main-looper
        // Handler.
        synchronized (PendingTaskRunner.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // PostedRunnable receives this runner and obj, and what runs on the main thread is decided
        // there.
        handler.post(new PostedRunnable(5, this, obj));
    }

    @Override
    public void run() {
        this.pending = false;
        // pending is cleared before the task starts, so it reads false while the task is
        // executing.
        this.task.executePendingTask();
    }
}

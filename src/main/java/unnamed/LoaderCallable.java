/*
 * Wraps a Runnable as a Callable with behaviour chosen by kind: kinds 0 and 1 just run it and
 * return null, while any other kind treats it as a PendingTaskRunner and performs a background
 * load whose result is posted to the main thread and also returned.
 */
package unnamed;

import android.os.Binder;

import androidx.core.os.OperationCanceledException;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoaderCallable implements Callable {
    public final int kind;
    public final Runnable runnable;

    public LoaderCallable(final Runnable runnable, final int kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        Object onLoadInBackground = null;
        switch (this.kind) {
            case 0: {
                ((TaskRunnable) this.runnable).run();
                return null;
            }
            case 1: {
                this.runnable.run();
                return null;
            }
            default: {
                final PendingTaskRunner pendingTaskRunner = (PendingTaskRunner) this.runnable;
                final AtomicBoolean running = pendingTaskRunner.running;
                pendingTaskRunner.scheduled.set(true);
                try {
                    // Priority 10 is Android's background thread priority, so the load yields to
                    // foreground work.
                    android.os.Process.setThreadPriority(10);
                    try {
                        onLoadInBackground = pendingTaskRunner.task.onLoadInBackground();
                    }
                    catch (OperationCanceledException ex) {
                        // A cancellation is swallowed only when running is already true, and null
                        // is then delivered; otherwise it is rethrown into the handler below.
                        if (!running.get()) {
                            throw ex;
                        }
                    }
                    Binder.flushPendingCommands();
                }
                catch (Throwable ex) {
                    // Marks the task as cancelled and still delivers whatever was loaded.
                    try {
                        running.set(true);
                        throw ex;
                    }
                    finally {
                        // If the load itself threw, onLoadInBackground is still null and null is
                        // posted; if flushPendingCommands threw, the loaded value is posted.
                        pendingTaskRunner.postToMainThread(onLoadInBackground);
                    }
                }
                pendingTaskRunner.postToMainThread(onLoadInBackground);
                return onLoadInBackground;
            }
        }
    }
}

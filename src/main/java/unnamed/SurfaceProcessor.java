package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Processes camera surfaces on its own executor. Snapshots wait in pendingSnapshots until the next
 * frame is drawn; once released, submitted work runs its failure task instead.
 */
public class SurfaceProcessor {
    public final Executor executor;
    public final List pendingSnapshots = new ArrayList();
    public volatile boolean released;

    public SurfaceProcessor(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the executor, or onFailure when released or when the executor refuses it. */
    public void runSafely(Runnable task, Runnable onFailure) {
        try {
            executor.execute(() -> {
                if (released) {
                    onFailure.run();
                } else {
                    task.run();
                }
            });
        } catch (RejectedExecutionException e) {
            Log.w("DefaultSurfaceProcessor", "Unable to executor runnable", e);
            onFailure.run();
        }
    }
}

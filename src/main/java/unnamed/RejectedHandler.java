/*
 * Passes tasks an executor rejects to the session module's logger. The kind field allows only one
 * case.
 */
package unnamed;

import com.belrorix.camerakit.internal.SessionModule;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** Kind 1: a task the session's executors refuse (after shutdown) is logged and dropped. */
public final class RejectedHandler implements RejectedExecutionHandler {
    public final int kind;

    public RejectedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        // Any kind other than 1 throws, so a handler built with the wrong kind fails visibly
        // instead of dropping the task.
        if (kind != 1) {
            throw new IllegalStateException("RejectedHandler: no kind " + kind);
        }
        SessionModule.logRejectedExecution(runnable, executor);
    }
}

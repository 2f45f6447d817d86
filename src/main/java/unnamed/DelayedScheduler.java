package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Executes tasks after a specified delay.
 */
public interface DelayedScheduler {
    /**
     * Resumes a continuation after a given delay.
     *
     * @param delayUs The delay.
     * @param continuation The continuation to resume after the delay.
     */
    void schedule(long delayUs, CancellableContinuation continuation);
    /**
     * Runs a block after a given delay.
     *
     * @param deadlineUs The delay before the block runs.
     * @param block The task to execute.
     * @param context The context the block belongs to.
     * @return A handle for the scheduled block.
     */
    DisposableHandle postAt(long deadlineUs, Runnable block, CoroutineContext context);
    
}

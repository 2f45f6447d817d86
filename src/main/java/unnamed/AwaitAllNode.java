/*
 * Resumes one waiting coroutine from completion callbacks on several deferreds. Every node shares
 * its owner's atomic not-completed counter and its deferred array. On a failure, each node races
 * through tryResumeWithException, and only the node whose resume succeeds disposes the remaining
 * handlers. Only successful completions decrement the counter, so the decrement that reaches zero
 * marks the last success; that node collects the values in array order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

/**
 * Completion handler that AwaitAll puts on each deferred: the first failure resumes the waiter
 * with that exception and disposes the other handlers; the last success resumes it with every
 * deferred's value, in order.
 */
public final class AwaitAllNode extends JobNode {
    private final AwaitAll owner;
    private final CancellableContinuation<Object> continuation;
    /**
     * Public so the owner can store the handle it gets when this node is attached to its deferred.
     */
    public DisposableHandle handle;
    /**
     * Volatile because it can be set on one thread while a completing deferred reads it on
     * another. While it is null, a failure disposes no handlers.
     */
    private volatile DisposeHandlersOnCancel disposer;

    public AwaitAllNode(AwaitAll owner, CancellableContinuation<Object> continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    public final DisposeHandlersOnCancel getDisposer() {
        return disposer;
    }

    public final void setDisposer(DisposeHandlersOnCancel disposer) {
        this.disposer = disposer;
    }

    @Override
    public boolean getOnCancelling() {
        // false means the node runs only on final completion, not when cancellation begins.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Throwable cause) {
        if (cause != null) {
            Object token = continuation.tryResumeWithException(cause);
            // A null token means the continuation was already resumed or cancelled, so a later
            // failure changes nothing.
            if (token != null) {
                continuation.completeResume(token);
                DisposeHandlersOnCancel disposer = getDisposer();
                if (disposer != null) {
                    disposer.disposeAll();
                }
            }
        } else if (AwaitAll.notCompletedCountUpdater.decrementAndGet(owner) == 0) {
            // Reaching zero means every deferred succeeded, so getCompleted returns a value for
            // each. Example with three deferreds: the third success drops the count from 1 to 0
            // and builds a list of three values.
            List<Object> values = new ArrayList<>(owner.deferreds.length);
            for (Deferred deferred : owner.deferreds) {
                values.add(deferred.getCompleted());
            }
            continuation.resumeWith(values);
        }
    }
}

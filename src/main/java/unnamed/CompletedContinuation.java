package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for the intercepted continuation once it is released: a finished coroutine must not be
 * resumed or asked for its context again.
 */
public final class CompletedContinuation implements SuspendContinuation2 {
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    private CompletedContinuation() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}

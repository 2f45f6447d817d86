/*
 * Minimal continuation that runs with an empty coroutine context and, when resumed, records the
 * result and drops its delegate reference.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationHolder implements SuspendContinuation2 {
    public SuspendContinuation2 delegate;
    public Object result;
    public TokenValueReader state;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate = null;
        this.result = obj;
    }
}

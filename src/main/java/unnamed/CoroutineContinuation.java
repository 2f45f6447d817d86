package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's cancellable continuation, built with the resume mode first as the app's callers pass
 * it.
 */
public class CoroutineContinuation extends CancellableContinuationImpl<Object> {

    public CoroutineContinuation(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    // Detaches this continuation from its parent job's children.
    public final void detachChild() {
        detachChild$kotlinx_coroutines_core();
    }

    // The outcome if it is already in, else the suspension marker (kotlinx's getResult, which
    // Kotlin callers outside kotlinx cannot reach).
    public final Object getResultOrSuspend() {
        return getResult();
    }
}

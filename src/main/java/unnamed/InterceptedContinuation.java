package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * A continuation whose resumption goes through the context's dispatcher (kotlinx's
 * DispatchedContinuation), under the app's continuation type.
 */
public final class InterceptedContinuation implements SuspendContinuation2 {
    public final CoroutineDispatcher dispatcher;
    public final Continuation<Object> continuation;
    private final DispatchedContinuation<Object> dispatched;
    // The cancellable continuation a reusable suspension left on this wrapper, if any.
    public CoroutineContinuation reusableContinuation;

    public InterceptedContinuation(CoroutineDispatcher dispatcher, Continuation<Object> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.dispatched = new DispatchedContinuation<>(dispatcher, continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return dispatched.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        dispatched.resumeWith(result);
    }

    // Waits until a reusable suspension that is still claiming this wrapper lets go of it.
    public final void awaitReusability() {
        dispatched.awaitReusability$kotlinx_coroutines_core();
    }

    public final CoroutineContinuation getReusableContinuation() {
        return reusableContinuation;
    }

    @Override
    public String toString() {
        return dispatched.toString();
    }
}

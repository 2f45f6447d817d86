/*
 * Callback contract exposing a coroutine context and taking a result through resumeWith.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface SuspendContinuation2 {
    CoroutineContext getContext();

    void resumeWith(Object result);
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OneShotSuspender : AsyncFunction {
    @JvmField var completed = false
    @JvmField var continuation: Continuation<Unit>? = null

    /**
     * Suspends the caller until it is resumed through [continuation], or returns immediately if
     * [completed] is set. A caller that was already waiting is resumed once this one resumes.
     */
    suspend fun awaitUnlessCompleted() {
        if (this.completed) return
        // The waiter captured here is released only after this caller is resumed.
        val previous = this.continuation
        suspendCoroutine<Unit> { continuation ->
            this.continuation = continuation
        }
        // Each new caller replaces the stored continuation, so waiters resume as a chain: newest
        // first, then each earlier one.
        previous?.resume(Unit)
    }
}

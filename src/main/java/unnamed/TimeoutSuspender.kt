package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The timeout job [PointerAwaitScope.awaitWithTimeout] launches: once [timeoutMs] has passed, the
 * await then pending on [owner] fails with a PointerEventTimeoutCancellationException. The job is
 * cancelled when the block ends first. [completion] is the continuation of the launching coroutine
 * when there is one (null from awaitWithTimeout).
 */
class TimeoutSuspender(
    private val timeoutMs: Long,
    private val owner: PointerAwaitScope,
    private val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is split in two so that the second, one-millisecond delay is queued behind any
        // input events posted during the first: those are handled before the timeout fires.
        delay(timeoutMs - 1)
        delay(1)
        owner.pendingContinuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMs))
    }
}

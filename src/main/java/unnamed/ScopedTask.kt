package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A task run in a coroutine scope, chosen by [kind]. Kind 14 is the main-thread body of
 * CandidateWriteJob kind 10, which nothing builds.
 */
class ScopedTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("ScopedTask kind $kind is not built by any caller")
}

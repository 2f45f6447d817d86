package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 1: passes every value on to the collector [downstream]. */
class ForwardingCollector(private val downstream: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (downstream as FlowCollector<Any?>).emit(value)
            else -> throw IllegalArgumentException("ForwardingCollector kind $kind")
        }
    }
}

/** Kind 1: collects [upstream] into [downstream] in the scope's context. */
class ForwardingTask(
    private val upstream: Flow<Any?>,
    private val downstream: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> upstream.collect(ForwardingCollector(downstream, 1))
            else -> throw IllegalArgumentException("ForwardingTask kind $kind")
        }
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 1: each value the flow gives becomes the value of the state [target] (a produced state). */
class ForwardingCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (target as MutableState<Any?>).value = value
            else -> throw IllegalArgumentException("ForwardingCollector kind $kind")
        }
    }
}

/** Kind 1: collects [upstream] into the state [target] in the scope's context. */
class ForwardingTask(
    private val upstream: Flow<Any?>,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> upstream.collect(ForwardingCollector(target, 1))
            else -> throw IllegalArgumentException("ForwardingTask kind $kind")
        }
    }
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Passes each collected value on to [target]. */
class UpdateCollector(private val target: UpdateTarget, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.update(value)
    }
}

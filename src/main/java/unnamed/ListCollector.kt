package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Adds each collected value to [target]. */
class ListCollector(private val target: CollectedItems, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.items.add(value)
    }
}

package unnamed

import com.fennoro.datingapp.LiveStreamActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Collects a stream for one owner, chosen by kind: 3 keeps the live room's latest state for its
 * activity, skipping repeats; 7 relays events while the collecting scope is active.
 */
class StreamCollector(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val last = first as CollectorState
                if (last.value == value) return
                last.value = value
                (second as LiveStreamActivity).roomState = value
            }
            else -> {
                if ((second as CoroutineScope).isActive) (first as EventRelay).sink(value)
            }
        }
    }
}

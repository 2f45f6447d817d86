package unnamed

import kotlinx.coroutines.flow.Flow

/** Passes the events of [source] on to [sink] while a scope collects them. */
class EventRelay(@JvmField val source: Source, @JvmField val sink: (Any?) -> Unit) {
    /** Where the relayed events come from. */
    fun interface Source {
        fun events(): Flow<Any?>
    }
}

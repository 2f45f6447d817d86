package unnamed

import kotlinx.coroutines.channels.Channel

/** A channel of work items that several consumers take from. */
class WorkChannel(@JvmField val channel: Channel<Any?>) {
    suspend fun receive(): Any? = channel.receive()
}

@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose as awaitChannelClose

// A DatingCoroutineScope handed to a listener flow is the flow's producer scope: what the
// listeners decode goes into its channel.

fun DatingCoroutineScope.trySend(value: Any?): Any = (this as SendChannel<Any?>).trySend(value)

// awaitClose must run on the producer itself, so a ListenerScope hands over the scope it wraps.
suspend fun DatingCoroutineScope.awaitClose(block: () -> Unit = {}) =
    ((this as? ListenerScope)?.scope ?: this as ProducerScope<Any?>).awaitChannelClose(block)

/**
 * A callback flow's producer scope as the store listeners take it (DatingCoroutineScope, the
 * ResultCallback/StateSink they emit through, the chat listener's MutableDatingUiState).
 */
class ListenerScope(@JvmField val scope: ProducerScope<Any?>) :
    ProducerScope<Any?> by scope, DatingCoroutineScope, ResultCallback, StateSink, MutableDatingUiState {
    override fun getProvider(): CoroutineContext = scope.coroutineContext

    override fun emit(value: Any?) {
        scope.trySend(value)
    }

    override fun update(value: Any?) {
        scope.trySend(value)
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine an [AbstractPendingNode] launches on its first drag start to read the drag events
 * from its channel (lambda shape of the lowered code: the node, no completion yet).
 */
internal class PendingNodeCoroutine(
    @JvmField val node: AbstractPendingNode,
    @JvmField val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // No subclass of AbstractPendingNode exists in the tree (its pointer input handler,
        // PointerInputBlock, fails the same way), so no node ever starts this coroutine.
        throw UnsupportedOperationException("AbstractPendingNode drag event reader")
    }
}

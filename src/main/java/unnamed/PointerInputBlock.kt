package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * The pointer input handler an [AbstractPendingNode] delegates to (lambda kind 22 of the lowered
 * code: the node, no completion yet).
 */
internal class PointerInputBlock(
    @JvmField val node: AbstractPendingNode,
    @JvmField val completion: Continuation<Unit>?,
    @JvmField val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // No subclass of AbstractPendingNode exists in the tree, so no node ever runs this handler.
        throw UnsupportedOperationException("AbstractPendingNode pointer input handler (kind $kind)")
    }
}

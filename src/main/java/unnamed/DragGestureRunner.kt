/*
 * Runs one drag gesture on a node's pointer input. It builds a DragGestureLoop from the move, end,
 * handler, filter and listener callbacks and drives it with runGestureLoop. If the gesture is
 * cancelled, it reports a DragCancelled event to the node.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class DragGestureRunner(
    private val node: DragNode,
    private val pointerScope: PointerScope,
    private val gestureHandler: GestureHandler,
    private val gestureListener: GestureListener,
    private val endAction: DragAction,
    private val moveAction: DragAction,
    private val gestureFilter: GestureFilter,
) {
    /**
     * Suspends until the gesture loop finishes. If a cancellation arrives while the given scope is
     * still active, run returns normally instead of ending the caller.
     */
    suspend fun run(scope: CoroutineScope) {
        try {
            // The orientation is read once, so changing it on the node does not affect a drag
            // already in progress.
            val orientation = node.orientation
            val overSlop = Shadow()
            runGestureLoop(
                pointerScope,
                DragGestureLoop(moveAction, overSlop, orientation, gestureHandler, gestureFilter, endAction, gestureListener),
            )
        } catch (cancellation: CancellationException) {
            // Reports the cancelled drag before deciding whether to rethrow.
            node.events?.offer(DragCancelled)
            // Only swallow the cancellation while the scope itself is still active
            if (!scope.isActive) throw cancellation
        }
    }
}

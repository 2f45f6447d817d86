package unnamed

import androidx.compose.foundation.gestures.awaitHorizontalPointerSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Compose's horizontal drag steps for the written-out drag detectors: each starts with the
 * machine as its continuation and returns the result or COROUTINE_SUSPENDED.
 */
object DragGestures {
    /**
     * Waits until the pointer passes touch slop horizontally; [onSlop] gets the change and the
     * overshoot past slop. Returns the change, or null when the gesture was cancelled or lifted.
     */
    fun awaitSlop(
        scope: AwaitPointerEventScope?,
        pointerId: PointerId,
        pointerType: PointerType,
        onSlop: (PointerInputChange, Float) -> Unit,
        completion: Continuation<Any?>,
    ): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = {
            awaitHorizontalPointerSlopOrCancellation(pointerId, pointerType, onSlop)
        }
        return block.startCoroutineUninterceptedOrReturn(scope!!, completion)
    }

    /**
     * Follows the horizontal drag of the pointer, each move going to [onDrag]. Returns true when
     * the pointer lifted, false when the drag was cancelled.
     */
    fun drag(
        scope: AwaitPointerEventScope?,
        pointerId: PointerId,
        onDrag: (PointerInputChange) -> Unit,
        completion: Continuation<Any?>,
    ): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = { horizontalDrag(pointerId, onDrag) }
        return block.startCoroutineUninterceptedOrReturn(scope!!, completion)
    }
}

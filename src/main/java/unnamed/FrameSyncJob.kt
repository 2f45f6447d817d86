/*
 * Handles one pointer gesture. It waits for a press, then waits for that pointer to move past
 * touch slop with a listener that holds overSlop. After that it reports the drag position to
 * onSeek and the change plus the over-slop distance to updateState. It then follows the drag with
 * a callback built on updateState, and the Boolean that the drag call returns selects onVisible
 * (true) or onHidden (false). The fields scope and overSlop carry values across suspensions, and
 * label records which of the three awaits is pending.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.FloatRef as AtomicFloat

class FrameSyncJob(
    @JvmField val onSeek: Callback1,
    @JvmField val updateState: PointerDeltaCallback,
    @JvmField val onVisible: Thunk,
    @JvmField val onHidden: Thunk,
    completion: Continuation<Any?>?
) : CoroutineJob(2, completion) {

    /**
     * Kept across the slop wait because the listener and the code after resuming must use the same
     * holder.
     */
    @JvmField
    var overSlop: AtomicFloat? = null

    @JvmField
    var label: Int = 0

    /**
     * The pointer scope handed to create. It is cleared before the final drag suspension.
     */
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val onVisible = this.onVisible
        val onHidden = this.onHidden
        val job = FrameSyncJob(onSeek, updateState, onVisible, onHidden, completion)
        job.scope = value
        return job
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as PointerScope?, completion as Continuation<Any?>?) as FrameSyncJob)
            .invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var o = result
        val label = this.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Label 3 means the drag has finished, and o is its Boolean result.
        if (label == 3) {
            ResultChecks.throwOnFailure(o)
        } else {
            val overSlop: AtomicFloat
            val scope: PointerScope?
            if (label == 2) {
                overSlop = this.overSlop!!
                scope = this.scope as PointerScope?
                ResultChecks.throwOnFailure(o)
            } else {
                if (label == 1) {
                    scope = this.scope as PointerScope?
                    ResultChecks.throwOnFailure(o)
                } else if (label == 0) {
                    ResultChecks.throwOnFailure(o)
                    scope = this.scope as PointerScope?
                    this.scope = scope
                    this.label = 1
                    o = PointerAwaits.awaitDown(scope, this, 2)
                    if (o === suspended) {
                        return suspended
                    }
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val down = o as PointerChange
                // A new holder is made for each gesture. SlopListener gets it, and its element is
                // read after awaitSlop returns.
                overSlop = AtomicFloat()
                val pointerId = down.id
                val pointerType = down.type
                val slopListener = SlopListener(overSlop, 0)
                this.scope = scope
                this.overSlop = overSlop
                this.label = 2
                o = DragGestures.awaitSlop(scope, pointerId, pointerType, slopListener, this)
                if (o === suspended) {
                    return suspended
                }
            }
            // A null result from awaitSlop ends the job without calling any callback.
            val drag = o as PointerChange? ?: return Unit
            val position = drag.position
            onSeek.invoke(position)
            val slop = overSlop.element
            val updateState = this.updateState
            updateState.invoke(drag, slop)
            val pointerId = drag.id
            val dragEnd = ForwardingCallback(updateState, 15)
            // The fields are cleared before the last suspension because nothing after the drag
            // reads them.
            this.scope = null
            this.overSlop = null
            this.label = 3
            o = DragGestures.drag(scope, pointerId, dragEnd, this)
            if (o === suspended) {
                return suspended
            }
        }
        if (o as Boolean) {
            onVisible.invoke()
        } else {
            onHidden.invoke()
        }
        return Unit
    }
}

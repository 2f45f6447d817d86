/*
 * Handles one press. It waits for the first pointer down, then follows that pointer's drag with a
 * DragDeltaHandler that gets the threshold, the visible and offset values, and a flag. If the drag
 * ends with the flag still unset, the press counts as a tap and flips the Boolean held in enabled.
 * label tracks which await is pending, and dragged keeps the flag across the drag suspension.
 */
package unnamed

import kotlin.coroutines.Continuation

class ToggleStateJob(
    @JvmField val threshold: Float,
    @JvmField val visible: MutableValue,
    @JvmField val offset: MutableValue,
    @JvmField val enabled: MutableValue,
    completion: Continuation<Any?>?
) : RestrictedCoroutineJob(2, completion), Callback2 {

    @JvmField
    var dragged: BooleanHolder? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val offset = this.offset
        val enabled = this.enabled
        val job = ToggleStateJob(threshold, visible, offset, enabled, completion)
        job.scope = value
        return job
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as PointerScope?, completion as Continuation<Any?>?) as ToggleStateJob)
            .invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var o = result
        val scope = this.scope as PointerScope?
        val label = this.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val dragged: BooleanHolder
        if (label == 2) {
            dragged = this.dragged!!
            ResultChecks.throwOnFailure(o)
        } else {
            if (label == 1) {
                ResultChecks.throwOnFailure(o)
            } else if (label == 0) {
                ResultChecks.throwOnFailure(o)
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
            val pointerId = (o as PointerChange).id
            // The last-position holder starts at 0 and is shared only with this gesture's handler.
            val lastPosition = LongHolder()
            lastPosition.value = 0L
            dragged = BooleanHolder()
            val handler = DragDeltaHandler(lastPosition, threshold, dragged, visible, offset)
            // scope is cleared before suspending because nothing after the drag reads the field.
            this.scope = null
            this.dragged = dragged
            this.label = 2
            if (DragGestures.awaitDrag(scope, pointerId, handler, this) === suspended) {
                return suspended
            }
        }
        // A press without a drag toggles the state.
        if (!dragged.value) {
            val enabled = this.enabled
            enabled.setValue(!(enabled.getValue() as Boolean))
        }
        return Unit
    }
}

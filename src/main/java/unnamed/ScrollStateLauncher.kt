/*
 * Handles one press. It launches PressStartTask with the press position, suspends until
 * awaitRelease returns whether the press was released, and then launches PressEndTask with that
 * flag. Both tasks are launched into scope with isPlaying and onResult. Because launch does not
 * wait, the start task can still be running when the end task is launched.
 */
package unnamed

import kotlin.coroutines.Continuation

class ScrollStateLauncher(
    @JvmField val scope: ProviderHolder,
    @JvmField val isPlaying: MutableValue,
    @JvmField val onResult: ActionFlow,
    completion: Continuation<Any?>?
) : CoroutineJob(3, completion), Callback3 {

    @JvmField
    var label: Int = 0

    @JvmField
    var pressScope: PressScope? = null

    @JvmField
    var position: Long = 0L

    /**
     * Each press gets a new instance carrying its PressScope and the packed Offset, so presses do
     * not share label or position.
     */
    override fun invoke(state: Any?, within: Any?, completion: Any?): Any? {
        val pressScope = state as PressScope?
        val position = (within as androidx.compose.ui.geometry.Offset).packedValue
        val continuation = completion as Continuation<Any?>?
        val isPlaying = this.isPlaying
        val onResult = this.onResult
        val launcher = ScrollStateLauncher(scope, isPlaying, onResult, continuation)
        launcher.pressScope = pressScope
        launcher.position = position
        return launcher.invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var o = result
        val label = this.label
        val scope = this.scope
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            val pressScope = this.pressScope
            val position = this.position
            Coroutines.launch(scope, null, PressStartTask(isPlaying, position, onResult, null, 3), 3)
            this.label = 1
            // invoke sets pressScope before this first run.
            o = pressScope!!.awaitRelease(this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (o === suspended) {
                return suspended
            }
        }
        val released = o as Boolean
        Coroutines.launch(scope, null, PressEndTask(isPlaying, released, onResult, null), 3)
        return Unit
    }
}

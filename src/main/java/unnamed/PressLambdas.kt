@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/*
 * The jobs a tap detector launches and the blocks it runs under a timeout. The press scope is the
 * detector's PressGestureScopeImpl; each class is the suspend block itself (a Function2 of
 * receiver and continuation), so it can be launched or started directly.
 */

private fun launched(block: suspend CoroutineScope.() -> Unit): Function2<Any?, Any?, Any?> =
    block as Function2<Any?, Any?, Any?>

private fun awaiting(block: suspend AwaitPointerEventScope.() -> Any?): Function2<Any?, Any?, Any?> =
    block as Function2<Any?, Any?, Any?>

/** Launched on each down: resets the press scope for the new press. */
class ResetPressLambda(pressScope: PressGestureScope, completion: Continuation<Any?>?, kind: Int) :
    Function2<Any?, Any?, Any?> by launched({ (pressScope as PressGestureScopeImpl).reset() })

/** Launched when the press ends: [kind] 3 (the pointer was cancelled) cancels the press, every other kind releases it. */
class PressFinishLambda(pressScope: PressGestureScope, completion: Continuation<Any?>?, kind: Int) :
    Function2<Any?, Any?, Any?> by launched({
        if (kind == 3) (pressScope as PressGestureScopeImpl).cancel() else (pressScope as PressGestureScopeImpl).release()
    })

/** Launched on a down: runs the press callback (a suspend PressGestureScope.(Offset) -> Unit) at the down's position. */
class OnPressLambda(
    onPress: Function3<Any?, Any?, Any?, Any?>,
    pressScope: PressGestureScope,
    down: PointerInputChange,
    completion: Continuation<Any?>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> by launched({
        val position: Any = down.position
        suspendCoroutineUninterceptedOrReturn<Any?> { onPress.invoke(pressScope, position, it) }
    })

/** The wait for the pressed pointer to lift: the up, or null when cancelled. */
class WaitForUpLambda(kind: Int, completion: Continuation<Any?>?) :
    Function2<Any?, Any?, Any?> by awaiting({ waitForUpOrCancellation() })

/**
 * The wait for the second tap to lift: a lift is consumed, releases the press and taps at its
 * position; a cancel cancels the press and taps at the first tap's position.
 */
class TapTimeoutLambda(
    scope: CoroutineScope,
    onTap: Function1<Any?, Any?>,
    firstTap: Ref.ObjectRef<Any?>,
    pressScope: PressGestureScope,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> by awaiting({
        val secondUp = waitForUpOrCancellation()
        if (secondUp != null) {
            secondUp.consume()
            CoroutineLauncher.launch(scope, null, PressFinishLambda(pressScope, null, 4), 3)
            onTap.invoke(secondUp.position)
        } else {
            CoroutineLauncher.launch(scope, null, PressFinishLambda(pressScope, null, 3), 3)
            onTap.invoke((firstTap.element as PointerInputChange).position)
        }
    })

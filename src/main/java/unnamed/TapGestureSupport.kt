package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The tap detector's pointer waits for the written-out state machines: each starts with the
 * machine as its continuation and returns the result, or COROUTINE_SUSPENDED when it suspends.
 */
object TapGestureSupport {
    private val noPressGesture: suspend PressGestureScope.(Offset) -> Unit = { }

    /** The press callback that means "no press handling": the detector launches no press job. */
    @JvmField
    val NO_PRESS_GESTURE: Function3<Any?, Any?, Any?, Any?> = noPressGesture as Function3<Any?, Any?, Any?, Any?>

    /**
     * awaitFirstDown; [defaults] is its defaults mask: bit 1 set keeps requireUnconsumed at its
     * default (true), otherwise downs already consumed count too.
     */
    @JvmStatic
    fun awaitFirstDown(scope: AwaitPointerEventScope, completion: Continuation<Any?>, defaults: Int): Any? {
        val requireUnconsumed = defaults and 1 != 0
        val block: suspend AwaitPointerEventScope.() -> Any? = { awaitFirstDown(requireUnconsumed) }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    /** Consumes every pointer event until no pointer is pressed any more. */
    @JvmStatic
    fun awaitGestureEnd(scope: AwaitPointerEventScope, completion: Continuation<Any?>): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = {
            do {
                val event = awaitPointerEvent()
                event.changes.fastForEach { it.consume() }
            } while (event.changes.fastAny { it.pressed })
        }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}

/**
 * AwaitPointerEventScope.withTimeout for the written-out state machines: runs [block] in this
 * scope with [completion] as its continuation, failing with
 * PointerEventTimeoutCancellationException after [timeMillis].
 */
fun AwaitPointerEventScope.withTimeout(timeMillis: Long, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    val body = block as suspend AwaitPointerEventScope.() -> Any?
    val timed: suspend AwaitPointerEventScope.() -> Any? = { withTimeout(timeMillis, body) }
    return timed.startCoroutineUninterceptedOrReturn(this, completion)
}

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Compose's pointer waits for the written-out state machines: each starts the wait with the
 * machine as its continuation and returns the result, or COROUTINE_SUSPENDED when it suspends
 * (the machine is then resumed with the result).
 */
object PointerAwaits {
    /**
     * awaitFirstDown; [defaults] is its defaults mask: bit 1 set keeps requireUnconsumed at its
     * default (true), otherwise downs already consumed count too.
     */
    @JvmStatic
    fun awaitDown(scope: AwaitPointerEventScope?, completion: Continuation<Any?>, defaults: Int): Any? {
        val requireUnconsumed = defaults and 1 != 0
        val block: suspend AwaitPointerEventScope.() -> Any? = { awaitFirstDown(requireUnconsumed) }
        return block.startCoroutineUninterceptedOrReturn(scope!!, completion)
    }
}

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/** Hands every pointer event to [handler] until the scope is cancelled. */
class PointerEventLoop(
    private val handler: PointerEventHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) {
    @JvmField val block: suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            handler.onPointerEvent(awaitPointerEvent())
        }
    }
}

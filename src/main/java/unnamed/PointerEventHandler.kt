package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

/** Receives each pointer event of a gesture scope. */
fun interface PointerEventHandler {
    fun onPointerEvent(event: PointerEvent)
}

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

/** A press on the scrollbar: it is dragging from the press point until the pointer is released. */
class DragStartBlock(
    private val scrollbar: ScrollbarState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(press: PressGestureScope, offset: Offset) {
        scrollbar.dragOrigin.value = offset.y
        scrollbar.isDragging.value = true
        try {
            press.tryAwaitRelease()
        } finally {
            scrollbar.isDragging.value = false
        }
    }
}

package unnamed

import androidx.compose.ui.geometry.Offset

/** A tap on the scrollbar: the next drag is measured from the tapped point. */
class DragCallback(private val scrollbar: ScrollbarState, @Suppress("UNUSED_PARAMETER") kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        scrollbar.dragOrigin.value = offset.y
    }
}

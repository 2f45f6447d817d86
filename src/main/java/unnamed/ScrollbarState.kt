package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState

/**
 * A scrollbar over [scrollState]: [isDragging] while its thumb is held, [dragOrigin] the pointer
 * position (px along the bar) the current drag is measured from.
 */
class ScrollbarState(
    @JvmField val scrollState: ScrollableState,
    @JvmField val isDragging: MutableState<Boolean>,
    @JvmField val dragOrigin: MutableState<Float>
)

package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** A drag callback: the pointer change and its move along the drag axis, in pixels. */
typealias PointerDeltaCallback = (PointerInputChange, Float) -> Unit

package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/**
 * A drag step of a horizontal drag detector: hands the change and its horizontal move to
 * [onDrag] and consumes the change. [kind] 15 is the only variant.
 */
class ForwardingCallback(private val onDrag: PointerDeltaCallback, private val kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        onDrag(change, change.positionChange().x)
        change.consume()
    }
}

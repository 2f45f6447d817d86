package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * The touch-slop callback of a one-axis drag detector: consumes the change that passed slop and
 * keeps the overshoot in [overSlop] for the first drag step. [kind] 0 is the only variant.
 */
class SlopListener(private val overSlop: Ref.FloatRef, private val kind: Int) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, over: Float) {
        change.consume()
        overSlop.element = over
    }
}

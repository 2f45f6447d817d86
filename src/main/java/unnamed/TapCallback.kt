package unnamed

import androidx.compose.ui.geometry.Offset

/** A tap handler that runs its action wherever the tap lands. */
class TapCallback(private val action: () -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        action()
    }
}

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Tap detection on a pointer input scope, through Compose's own detector. */
object PointerGestures {
    /**
     * Detects presses and taps. A null [onPress] or [onTap] keeps the detector's default; [mask]
     * marks the arguments left at their defaults.
     */
    @JvmStatic
    suspend fun detect(
        scope: PointerInputScope,
        onPress: (suspend (PressGestureScope, Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ) {
        if (onPress != null) {
            scope.detectTapGestures(onPress = { offset -> onPress(this, offset) }, onTap = onTap)
        } else {
            scope.detectTapGestures(onTap = onTap)
        }
    }
}

/** Runs [loop] over the scope's pointer events. */
suspend fun PointerInputScope.awaitEvents(loop: PointerEventLoop) {
    awaitPointerEventScope(loop.block)
}

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/** Runs a gesture block again for each gesture, through Compose's gesture loop. */
object GestureLoops {
    @JvmStatic
    suspend fun forEachGesture(scope: PointerInputScope, gesture: GestureBlock) {
        scope.awaitEachGesture(gesture.block)
    }
}

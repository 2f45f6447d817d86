package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/** Something that handles the pointer input of a scope. */
fun interface PointerTarget {
    suspend fun handle(scope: PointerInputScope)
}

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * The pointer-input node as its handler coroutines ([PointerAwaitScope]) see it: the app's
 * [Density], the handlers waiting on the node's events, the node's bounds and the scope the
 * handlers' timeout jobs run in.
 */
interface PointerInputScope : Density {
    /** The handler coroutines registered on this node; also the lock they register under. */
    val h: MutableVector<PointerAwaitScope>

    /** The node's bounds in pixels, a packed IntSize (width in the high 32 bits, height in the low). */
    val k: Long

    /** The node's coroutine scope, which outlives a single handler. */
    val coroutineScope: CoroutineScope

    /** The view configuration of the node's layout (touch slop, minimum touch target size). */
    val viewConfiguration: ViewConfiguration
}

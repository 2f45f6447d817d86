package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Scrolls [scrollState] at [priority] by the distance the pointer moved from [dragOrigin] to
 * [target]; the new position becomes the origin of the next step.
 */
class ScrollBlock(
    private val priority: MutatePriority,
    private val scrollState: ScrollableState,
    private val target: ScrollTarget,
    private val dragOrigin: MutableState<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.scroll(priority) {
            scrollBy(target.position - dragOrigin.value)
        }
        dragOrigin.value = target.position
    }
}

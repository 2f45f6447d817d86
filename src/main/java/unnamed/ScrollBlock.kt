package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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
    /** Set by the pager form: the pager that goes back to its first page. */
    private var pager: PagerState? = null

    /** The pager form (a dialog's confirm after the list changed): scrolls [pager] back to its first page. */
    constructor(pager: PagerState, completion: Continuation<*>?) :
        this(MutatePriority.Default, pager, ScrollTarget(0f), mutableStateOf(0f), completion) {
        this.pager = pager
    }

    override suspend fun invoke(scope: CoroutineScope) {
        pager?.let {
            it.animateScrollToPage(0)
            return
        }
        scrollState.scroll(priority) {
            scrollBy(target.position - dragOrigin.value)
        }
        dragOrigin.value = target.position
    }
}

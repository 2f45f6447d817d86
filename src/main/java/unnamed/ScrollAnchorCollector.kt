package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Reacts to boolean emissions. True: runs the stored scroll request when the buffer has items and neither
// loading nor paused is set. False: waits 5 s and, if no items were added and the first visible index is
// within 8 of the item count, clears the flags, copies scrollOffset into scrollPosition and scrolls to the end.
class ScrollAnchorCollector(
    val autoScroll: Boolean,
    val fallbackBuffer: SwipeController,
    val mainBuffer: SwipeController,
    val isLoading: MutableState<Any?>,
    val isPaused: MutableState<Any?>,
    val onScrollRequested: MutableState<Any?>,
    val pendingItems: List<*>,
    val scrollOffset: MutableState<Any?>,
    val hasPendingScroll: MutableState<Any?>,
    val scrollPosition: CoinProvider,
    val isScrolling: MutableState<Any?>,
) : Emitter {

    suspend fun processEmission(active: Boolean) {
        val items = pendingItems
        val buffer = if (autoScroll) fallbackBuffer else mainBuffer

        if (active) {
            // Zero or a negative count means there is nothing to scroll, so the stored request is
            // not run.
            if (buffer.itemCount.intValue <= 0) return
            if ((isLoading.value as Boolean) || (isPaused.value as Boolean)) return
            (onScrollRequested.value as Thunk).invoke()
            return
        }

        val countBefore = items.size
        delay(5000L)
        // The size is read before and after the 5 s wait, so any item added in that window cancels
        // the reset.
        if (items.size > countBefore) return

        val itemCount = (if (autoScroll) fallbackBuffer else mainBuffer).itemCount
        if (itemCount.intValue > 0) {
            val target = if (autoScroll) fallbackBuffer else mainBuffer
            // Example: with 100 items the jump proceeds only if the first visible index is 92 or
            // more. An empty buffer skips this check.
            if (target.firstVisibleIndex.intValue < itemCount.intValue - 8) return
        }

        val gapSmall = LiveChatUi.gapSmall
        hasPendingScroll.value = false
        // scrollOffset must hold a Number, or this cast throws.
        val offset = (scrollOffset.value as Number).toInt()
        scrollPosition.intValue = offset
        isScrolling.value = false
        val endIndex = itemCount.intValue
        val scrollTarget = if (autoScroll) fallbackBuffer else mainBuffer
        scrollTarget.scrollToItem(endIndex)
    }

    override suspend fun emit(value: Any?) {
        processEmission(value as Boolean)
    }
}

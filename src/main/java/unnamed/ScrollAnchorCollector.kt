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
            if (buffer.itemCount.getIntValue() <= 0) return
            if ((isLoading.getValue() as Boolean) || (isPaused.getValue() as Boolean)) return
            (onScrollRequested.getValue() as Thunk).invoke()
            return
        }

        val countBefore = items.size
        delay(5000L)
        // The size is read before and after the 5 s wait, so any item added in that window cancels
        // the reset.
        if (items.size > countBefore) return

        val itemCount = (if (autoScroll) fallbackBuffer else mainBuffer).itemCount
        if (itemCount.getIntValue() > 0) {
            val target = if (autoScroll) fallbackBuffer else mainBuffer
            // Example: with 100 items the jump proceeds only if the first visible index is 92 or
            // more. An empty buffer skips this check.
            if (target.firstVisibleIndex.getIntValue() < itemCount.getIntValue() - 8) return
        }

        val gapSmall = LiveChatUi.gapSmall
        hasPendingScroll.setValue(false)
        // scrollOffset must hold a Number, or this cast throws.
        val offset = (scrollOffset.getValue() as Number).toInt()
        scrollPosition.setIntValue(offset)
        isScrolling.setValue(false)
        val endIndex = itemCount.getIntValue()
        val scrollTarget = if (autoScroll) fallbackBuffer else mainBuffer
        scrollTarget.scrollToItem(endIndex)
    }

    override suspend fun emit(value: Any?) {
        processEmission(value as Boolean)
    }
}

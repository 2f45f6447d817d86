/*
 * Reacts to each Boolean from a flow: true runs the callback currently held in callbackState,
 * false waits and may auto-scroll. When items has not grown during the wait and the view rests at
 * its end, flag is cleared, indexState is copied into buffer and the view scrolls. Stages 0 to 2
 * treat source as a ScrollState and scroll to its bottom, while any other stage treats it as a
 * LazyListState and scrolls to item 0. A source of the wrong type for its stage fails the cast.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 延迟到达收集器
 */
internal class DelayedCollector(
    private val callbackState: MutableState<() -> Unit>,
    private val items: List<Any>,
    private val source: ScrollableState,
    private val indexState: MutableState<Int>,
    private val flag: MutableState<Boolean>,
    private val buffer: MutableIntState,
    private val stage: Int
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        when (stage) {
            0, 1, 2 -> {
                val scroll = source as ScrollState
                // Stage 0 waits 7000 ms and stages 1 and 2 wait 550 ms.
                val timeout = if (stage == 0) 7000L else 550L
                // 为 true 时只执行回调
                if (value) {
                    callbackState.value()
                    return
                }
                // 检查 Pending 集合是否有变化
                val currentSize = items.size
                delay(timeout)
                val newSize = items.size

                // Any item added during the wait cancels this scroll, so a steady stream of
                // additions keeps postponing it.
                if (newSize > currentSize) {
                    return
                }

                // 未停在底部附近时不自动滚动
                if (scroll.maxValue > 0 && scroll.value < scroll.maxValue - 8) {
                    // Example: with maxValue 1000, value 992 still scrolls but 991 returns; a
                    // maxValue of 0 always passes.
                    return
                }

                flag.value = false
                // The flag and buffer are updated before the scroll starts, not after it finishes.
                buffer.intValue = indexState.value
                val target = scroll.maxValue
                scroll.scrollTo(target)
            }
            else -> {
                val listState = source as LazyListState
                val timeout = 550L
                // 为 true 时只执行回调
                if (value) {
                    callbackState.value()
                    return
                }
                // 检查 Pending 集合是否有变化
                val currentSize = items.size
                delay(timeout)
                val newSize = items.size

                if (newSize > currentSize) {
                    return
                }

                // 未停在第一项附近时不自动滚动
                if (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 8) {
                    // Example: index 0 with offset 8 still scrolls, but offset 9 or index 1
                    // returns.
                    return
                }

                flag.value = false
                buffer.intValue = indexState.value
                val target = 0
                listState.scrollToItem(target)
            }
        }
    }
}

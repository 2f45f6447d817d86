@file:JvmMultifileClass
@file:JvmName("CommonUtils")

package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy as scrollByDelta

// createIndexedKey also stands in CommonUtils.kt, which is not in the build yet: when that file
// compiles, keep one of the two.
fun createIndexedKey(i: Int): CoinProvider {
    return CoinProvider(i)
}

/** Scrolls the state by a whole number of pixels; returns the distance consumed. */
suspend fun scrollBy(state: ScrollableState, delta: Int): Float {
    return state.scrollByDelta(delta.toFloat())
}

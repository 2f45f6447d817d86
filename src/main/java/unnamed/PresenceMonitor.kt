/*
 * Polls once a second and sets a Compose inactive flag to true once more than 5 s have passed
 * since the last activity. Nothing here sets the flag back to false, so the caller must reset both
 * it and lastActivityTime.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Catches every Throwable, including cancellation, so cancelling the caller's job makes this
 * return normally.
 */
suspend fun GiftLoader(isInactive: MutableState<Boolean>, lastActivityTime: MutableState<Long>) {
    try {
        coroutineScope { monitorIdle(isInactive, lastActivityTime) }
    } catch (e: Throwable) {
        // 例外は無視する
    }
}

private suspend fun CoroutineScope.monitorIdle(
    isInactive: MutableState<Boolean>,
    lastActivityTime: MutableState<Long>
) {
    while (isActive) {
        delay(1_000L)
        if (!isInactive.value && System.currentTimeMillis() - lastActivityTime.value > 5_000L) {
            isInactive.value = true
        }
    }
}

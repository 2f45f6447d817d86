package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Calls the current callback 1200 ms after launch when the flag state and [waitForReady] are both true. */
internal class DelayedInvokeCoroutine(
    private val waitForReady: Boolean,
    private val isReady: MutableState<Boolean>,
    private val onReady: MutableState<() -> Unit>,
) {
    suspend fun run() {
        // Checked once at launch; if false, returns at once without waiting.
        if (isReady.value && waitForReady) {
            delay(1200)
            // Reads the callback after the delay, so the latest one runs.
            onReady.value()
        }
    }
}

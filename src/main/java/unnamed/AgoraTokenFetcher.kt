/*
 * Delays a token request until an optional elapsed-realtime hand-off mark, then runs
 * TokenRequestBlock on tokenSource under withTimeout, raising loadingState for the duration and
 * publishing the result to tokenState. A timeout is logged and stores null; any other throwable
 * clears loadingState and propagates without touching tokenState.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Waits until the media hand-off time has passed, then requests the host token with a 20 s timeout.
 */
internal class AgoraTokenFetcher(
    private val settings: DatingUiState,
    private val channelName: String,
    private val loadingState: MutableState<Boolean>,
    private val tokenSource: Function3<Any?, Any?, Any?, Any?>,
    private val tokenState: MutableState<String?>,
) {

    suspend fun run() {
        val h = settings.soloLiveMediaHandoffNotBeforeElapsedMs
        if (h > 0L) {
            // Example: h = 10000 and elapsedRealtime 9200 give an 800 ms delay; a mark already
            // passed, or h of zero, skips waiting.
            val wait = h - SystemClock.elapsedRealtime()
            if (wait > 0L) {
                delay(wait)
            }
        }
        loadingState.value = true
        var t: String? = null
        try {
            try {
                val block = TokenRequestBlock(tokenSource, channelName, null, 0)
                t = withTimeout(20000L, block) as String?
            } catch (ex: TimeoutCancellationException) {
                Log.w("LiveScreen", "getAgoraToken host timeout channel=$channelName")
            }
        } catch (e: Throwable) {
            loadingState.value = false
            throw e
        }
        loadingState.value = false
        tokenState.value = t
    }
}

/*
 * Requests an Agora token from the supplied source under a 20-second timeout and stores the result
 * in a Compose state. The loading flag is raised before the request and lowered after it. On
 * timeout it logs a warning naming the role and stores null.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun fetchAgoraToken(
    channelName: String,
    loadingState: MutableState<Boolean>,
    tokenSource: Function3<Any?, Any?, Any?, Any?>,
    tokenState: MutableState<String?>,
    caseIndex: Int,
): Unit =
    run {
        loadingState.value = true
        val tokenValue: String? =
            try {
                // Case 0 requests the audio party host token (kind 1), any other case the watcher token (kind 2).
                withTimeout(20_000L, TokenRequestBlock(tokenSource, channelName, null, if (caseIndex == 0) 1 else 2))
            } catch (e: TimeoutCancellationException) {
                if (caseIndex == 0) {
                    Log.w("LiveScreen", "getAgoraToken audio party host timeout channel=$channelName")
                } else {
                    Log.w("LiveScreen", "getAgoraToken watcher timeout channel=$channelName")
                }
                null
            } finally {
                // The loading flag is cleared on every exit. Any exception other than a timeout
                // still propagates, and then the token state is left unchanged.
                loadingState.value = false
            }
        tokenState.value = tokenValue
    }

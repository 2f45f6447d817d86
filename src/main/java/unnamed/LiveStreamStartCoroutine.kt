/*
 * Runs sendMessageCoroutine on the IO dispatcher, then calls onStreamStartFinished in the caller's
 * context; an exception from the send skips that callback.
 */
package unnamed

import com.fennoro.datingapp.LiveStreamActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun liveStreamStartCoroutine(
    activity: LiveStreamActivity,
    channelId: String,
    token: String,
    userId: Int,
    streamToken: Int,
) {
    withContext(Dispatchers.IO) {
        sendMessageCoroutine(activity, channelId, token, userId, streamToken)
    }
    activity.onStreamStartFinished()
}

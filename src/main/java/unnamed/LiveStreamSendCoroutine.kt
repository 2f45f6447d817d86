package unnamed

import com.fennoro.datingapp.LiveStreamActivity

/**
 * The blocking part of a stream's start (liveStreamStartCoroutine, run on IO). Nothing starts
 * liveStreamStartCoroutine, so this form is never reached.
 */
@Suppress("UNUSED_PARAMETER")
fun sendMessageCoroutine(activity: LiveStreamActivity, channelId: String, token: String, userId: Int, streamToken: Int): Unit =
    throw UnsupportedOperationException("sendMessageCoroutine(activity, channelId, token, userId, streamToken)")

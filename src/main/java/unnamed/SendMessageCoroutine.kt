package unnamed

import android.util.Log
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.data.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import java.util.UUID

/**
 * Send one chat message: uploads media first for url/image-ish input, then sends the
 * [Message]. Failures are logged and posted to [DatingUiState.loginError].
 */
suspend fun sendChatMessage(
    viewModel: DatingViewModel,
    content: String,
    roomId: String,
    userId: String,
) {
    val result = try {
        val trimmed = content.trim()
        // This checks the trimmed text, with extensions matched case-insensitively. For example,
        // "beach.JPG" counts as media and "beach.gif" stays text.
        val isUrlOrPath = trimmed.startsWith("content://") ||
            trimmed.startsWith("file://") ||
            trimmed.endsWith(".jpg", ignoreCase = true) ||
            trimmed.endsWith(".jpeg", ignoreCase = true) ||
            trimmed.endsWith(".png", ignoreCase = true) ||
            trimmed.endsWith(".webp", ignoreCase = true)
        // The image message always carries the fixed content "Photo", so the typed text is not
        // kept.
        val message = if (isUrlOrPath) {
            val mediaUrl = viewModel.repository.normalizeImageReference(trimmed)
            Message(
                id = UUID.randomUUID().toString(),
                receiverId = roomId,
                senderId = userId,
                text = "Photo",
                type = "image",
                mediaUrl = mediaUrl,
                timestamp = System.currentTimeMillis(),
            )
        } else {
            // Text messages keep the untrimmed content, even though detection used the trimmed
            // form.
            Message(
                id = UUID.randomUUID().toString(),
                receiverId = roomId,
                senderId = userId,
                text = content,
                type = "text",
                timestamp = System.currentTimeMillis(),
            )
        }
        viewModel.repository.sendMessage(message)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Exceptions other than cancellation thrown by the upload or the send become a failed
        // Result, so both paths share one failure handler.
        Result.failure(e)
    }
    result.onFailure { err ->
        Log.e("DatingViewModel", "sendMessage failed", err)
        viewModel.stateFlow.update { it.copy(loginError = "Message failed: ${err.message}") }
    }
}

/** Charge the diamond cost for a call session, logging failures instead of propagating them. */
suspend fun chargeCallDiamondSession(
    activity: LiveStreamActivity,
    callerId: String,
    calleeId: String,
    diamonds: Int,
    minutes: Int,
): Result<Any> = runCatching {
    // runCatching turns any throwable, cancellation included, into a failed Result.
    activity.firebaseService.chargeCallDiamondSession(callerId, calleeId, diamonds, minutes)
}.onFailure { Log.w("LiveStreamActivity", "chargeCallDiamondSession", it) }

package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.Gift
import java.util.UUID

/**
 * 礼物发送命令
 */
internal class LiveGiftSender(
    private val activity: LiveStreamActivity,
    private val channelId: String,
    private val userId: String,
    private val quantity: Int,
    private val gift: Gift,
    private val streamId: String,
    private val coins: Int,
    private val slotIndex: Int
) {
    suspend fun send() {
        try {
            // One token per send, passed to both sendGift and the chat message.
            val effectToken = UUID.randomUUID().toString()
            val session = activity.repository.sendGift(effectToken, channelId, userId, quantity, gift, null, 0L)
            when (session) {
                is GiftSent -> {
                    activity.coinBalance.value = session.balance
                    var senderName = FirebaseAuth.getInstance().currentUser?.displayName?.trim() ?: ""
                    // A missing or blank display name falls back to the default sender string.
                    if (senderName.isBlank()) {
                        senderName = activity.getString(R.string.live_chat_sender_default)
                    }
                    val messageResult = activity.repository.sendLiveStreamGiftMessage(
                        streamId, effectToken, channelId, senderName, gift, coins, userId
                    )
                    // A failed chat message is only logged; the gift stays sent and the balance
                    // stays updated.
                    messageResult.exceptionOrNull()?.let {
                        Log.w("LiveStreamActivity", "sendLiveStreamGiftMessage", it)
                    }
                    activity.lastGiftSentAt = System.currentTimeMillis()
                    // Gifts are blocked for 7.5 seconds after a successful send.
                    activity.giftCooldownUntil = System.currentTimeMillis() + 7500L
                    activity.giftEffects.show(gift)
                    activity.giftSelectionActive.value = false
                }
                is GiftSendFailed -> {
                    activity.runOnUiThread {
                        // Failure handling runs on the UI thread.
                        activity.onGiftSendFailed(slotIndex, session)
                    }
                }
            }

        } finally {
            // Cleared on every exit path, including thrown exceptions and failed sends.
            activity.giftSending.value = false
        }
    }
}

/*
 * Sends one live-stream gift as a suspend function invoked with a coroutine scope. The repository
 * is asked to charge the gift first. On success the wallet is updated, a chat message is posted, a
 * cooldown starts and the gift sheet closes. On failure an error is shown on the UI thread using
 * the balance from before sending. The activity's sending flag is reset however the call ends.
 */
package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.Gift
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * 礼物发送命令
 */
internal class LiveGiftSender(
    private val activity: LiveStreamActivity,
    private val senderId: String,
    private val receiverId: String,
    private val coins: Int,
    private val gift: Gift,
    private val streamId: String,
    private val quantity: Int,
    private val balanceBefore: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the gift sheet's send launches, with the coroutine's (unused) completion last. */
    constructor(
        activity: LiveStreamActivity, senderId: String, receiverId: String, coins: Int, gift: Gift, streamId: String,
        quantity: Int, balanceBefore: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(activity, senderId, receiverId, coins, gift, streamId, quantity, balanceBefore)

    override suspend fun invoke(scope: CoroutineScope) = send()

    suspend fun send() {
        try {
            // The same token is passed to both sendGift and sendLiveGift for this gift.
            val effectToken = UUID.randomUUID().toString()
            val session = activity.repository.sendGift(effectToken, senderId, receiverId, coins, gift, null, 0L)
            when (session) {
                is GiftResult.Success -> {
                    activity.coinBalance.value = session.newWallet
                    // A missing user, missing name or blank name falls back to the default sender
                    // string.
                    var senderName = FirebaseAuth.getInstance().currentUser?.displayName?.trim() ?: ""
                    if (senderName.isBlank()) {
                        senderName = activity.getString(R.string.live_chat_sender_default)
                    }
                    val messageResult = activity.repository.sendLiveGift(
                        streamId, effectToken, senderId, senderName, gift, quantity, receiverId
                    )
                    // A failed chat message is only logged; the wallet is already updated and the
                    // rest of the success path still runs.
                    messageResult.exceptionOrNull()?.let {
                        Log.w("LiveStreamActivity", "sendLiveStreamGiftMessage", it)
                    }
                    activity.lastGiftSentAt = System.currentTimeMillis()
                    // Example: a send at time t blocks further gifts until t + 7500 ms.
                    activity.giftCooldownUntil = System.currentTimeMillis() + 7500L
                    activity.giftLog.value = gift
                    activity.giftSelectionActive.value = false
                }
                is GiftResult.Failure -> {
                    activity.runOnUiThread {
                        activity.showGiftFailure(balanceBefore, session)
                    }
                }
            }

        } finally {
            // This runs even if sendGift or sendLiveGift throws, and the exception still
            // propagates after the flag is cleared.
            activity.giftSending.value = false
        }
    }
}

/*
 * Sends one gift during a PK battle as a coroutine body and updates the activity's state from the
 * result. firebaseService.sendGift records the gift first. On Success the wallet and PK session
 * flows are updated, a gift chat message is posted and a cooldown starts. On Failure the result
 * goes to showGiftFailure on the UI thread. Either way, including when an exception is thrown, the
 * finally block clears giftSendingFlow.
 */
package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.PkBattleSessionState
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class PkGiftSender(
    private val activity: LiveStreamActivity,
    private val senderId: String,
    private val receiverId: String,
    private val totalPrice: Int,
    private val gift: Gift,
    private val pkState: PkBattleSessionState,
    private val beans: Long,
    private val roomId: String,
    private val quantity: Int,
    private val balanceBefore: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the gift callback launches, with the coroutine's (unused) completion last. */
    constructor(
        activity: LiveStreamActivity, senderId: String, receiverId: String, totalPrice: Int, gift: Gift,
        pkState: PkBattleSessionState, beans: Long, roomId: String, quantity: Int, balanceBefore: Int,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(activity, senderId, receiverId, totalPrice, gift, pkState, beans, roomId, quantity, balanceBefore)

    override suspend fun invoke(scope: CoroutineScope) = send()

    suspend fun send() {
        try {
            // The same giftId is passed to sendGift and sendLiveGift, so the stored gift and its
            // chat message share one id.
            val giftId = UUID.randomUUID().toString()
            // The gift goes to the PK host's room, while the chat message uses the roomId passed in.
            val result = activity.firebaseService.sendGift(
                giftId = giftId,
                senderId = senderId,
                receiverId = receiverId,
                coins = totalPrice,
                gift = gift,
                pkRoomId = pkState.hostUserId,
                beans = beans
            )
            when (result) {
                is GiftResult.Failure -> {
                    activity.runOnUiThread {
                        // The balance captured before the send is handed over together with the
                        // failure result.
                        activity.showGiftFailure(balanceBefore, result)
                    }
                }
                is GiftResult.Success -> {
                    // The wallet returned by the server is published through pkResultFlow.
                    activity.pkResultFlow.value = result.newWallet
                    val sessionValue = activity.pkSessionFlow.value
                    val updatedState = if (sessionValue != null) {
                        // Both sides are trimmed so stray whitespace still matches. A receiver who
                        // is neither host nor guest leaves the tallies unchanged, and a null
                        // session stays null.
                        val trimmedReceiverId = receiverId.trim()
                        if (trimmedReceiverId == sessionValue.hostUserId.trim()) {
                            // Adds this gift's beans to the host's tally, so a host at 100 who
                            // receives a 20-bean gift ends at 120.
                            sessionValue.copy(hostBeansEarned = sessionValue.hostBeansEarned + beans)
                        } else if (trimmedReceiverId == sessionValue.guestUserId.trim()) {
                            sessionValue.copy(guestBeansEarned = sessionValue.guestBeansEarned + beans)
                        } else {
                            sessionValue
                        }
                    } else {
                        null
                    }
                    // The flow is written even when updatedState is the unchanged session.
                    activity.pkSessionFlow.value = updatedState
                    val currentUser = FirebaseAuth.getInstance().currentUser
                    var senderName: String? = null
                    val displayName = currentUser?.displayName
                    if (currentUser != null && displayName != null) {
                        // A display name of "  " trims to empty, so the blank check below swaps in
                        // the default sender name.
                        senderName = displayName.trim()
                    }
                    if (senderName == null) {
                        senderName = ""
                    }
                    if (senderName.isBlank()) {
                        // The fallback name also covers a missing user or a null display name,
                        // since both leave senderName empty.
                        senderName = activity.getString(R.string.live_chat_sender_default)
                    }
                    val sendResult = activity.firebaseService.sendLiveGift(
                        roomId,
                        giftId,
                        senderId,
                        senderName,
                        gift,
                        quantity,
                        receiverId
                    )
                    // A failed chat message is only logged, because the gift has already been
                    // recorded; the cooldown and panel close below still run.
                    sendResult.exceptionOrNull()?.let {
                        Log.w("LiveStreamActivity", "sendLiveStreamGiftMessage PK", it)
                    }
                    activity.lastGiftTime = System.currentTimeMillis()
                    // The cooldown ends 7500 ms (7.5 seconds) after the send, measured by a second
                    // clock reading rather than from lastGiftTime.
                    activity.cooldownUntil = System.currentTimeMillis() + 7500
                    activity.giftLog.value = gift
                    // Closes the gift panel once the gift has been sent.
                    activity.giftPanelFlow.value = false
                }
            }
        } finally {
            activity.giftSendingFlow.value = false
        }
    }
}

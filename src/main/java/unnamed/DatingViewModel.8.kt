package unnamed

import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.PkBattlePhase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

class DatingViewModel : ViewModel() {
    var currentStreamId: String? = null
    var hostUserId: String? = null
    var currentRoomId2: String? = null // Active PK room
    var joinedAtMs: Long = 0L

    val stateFlow: MutableStateFlow<DatingUiState> = MutableStateFlow(DatingUiState())
    val auth = FirebaseAuth.getInstance()

    var activeJob: iz4? = null

    /**
     * Send a gift in the currently connected room.
     * Does nothing while another gift transaction is processing, when signed out or when the coin balance is too low.
     *
     * @param receiverId Recipient user id.
     * @param sendInChat If true, the gift may also be logged to the chat room.
     * @param animate Whether the gift animation should be shown for this send.
     * @param targetRoomId When set, preferred chat room id for the gift log.
     */
    fun sendGift(
        receiverId: String,
        gift: Gift,
        count: Int,
        sendInChat: Boolean,
        animate: Boolean,
        targetRoomId: String?,
    ) {
        val state = stateFlow.value
        // The flag is set to true in the optimistic update below, so repeated taps return here
        // until it is cleared.
        if (state.isGiftTransactionProcessing) {
            return
        }

        val pk = state.pkBattleSession
        val partner = state.watchingLivePartner
        val balanceSnapshot = state.coinBalance
        val uid = auth.currentUser?.uid ?: return

        // Multiplies in Long so a large count cannot overflow Int. For example, price 1000 × count
        // 3,000,000 = 3,000,000,000, which exceeds Int.MAX_VALUE and is rejected. A zero or
        // negative count is rejected too.
        val diff = gift.price.toLong() * count.toLong()
        if (diff <= 0L || diff > Int.MAX_VALUE.toLong()) {
            stateFlow.update { it.copy(errorMessage = "Invalid gift amount") }
            return
        }
        val diffInt = diff.toInt()
        // Too low a balance returns silently, with no error message. This check keeps nextBal at
        // zero or above.
        if (balanceSnapshot < diffInt) {
            return
        }

        // Owner of the watched stream: the live partner, or the PK host when no partner is set.
        val streamOwnerId =
            partner?.id?.trim()?.takeIf { it.isNotBlank() }
                ?: pk?.hostUserId?.trim()
                ?: ""

        // Priority is the explicit target, then the signaling room, then the partner id. Blank
        // candidates are skipped, and the result is "" if none remain.
        val chatRoomId =
            targetRoomId?.trim()?.takeIf { it.isNotEmpty() }
                ?: state.webRtcSessionRoomId?.trim()?.takeIf { it.isNotEmpty() }
                ?: partner?.id?.trim()?.takeIf { it.isNotEmpty() }
                ?: ""

        val battleActive =
            pk != null &&
                !pk.battleEnded &&
                pk.phase == PkBattlePhase.ACTIVE
        // battleActive already ensures pk is non-null, which the !! relies on.
        val inPkGiftScope =
            battleActive &&
                (receiverId == pk!!.hostUserId || receiverId == pk.guestUserId)

        val allowChatLogForReceiver =
            inPkGiftScope ||
                (streamOwnerId.isNotBlank() && receiverId == streamOwnerId)

        val shouldLogChat = sendInChat && allowChatLogForReceiver

        val nextBal = balanceSnapshot - diffInt

        val sender = state.currentUser
        val isSenderMale =
            sender?.gender?.let { raw ->
                val n = raw.trim().lowercase()
                // "female" does not start with "male", so it is not matched. A value like "males"
                // is matched.
                n in listOf("male", "man", "m", "boy") || n.startsWith("male")
            } ?: false

        // Host share: 50% of the gift price
        val awardAmount = if (diff <= 0L) 0L else (diff * 50) / 100

        // Null unless the battle is active and the host id is non-blank.
        val optimisticPkUid =
            pk?.takeIf { !it.battleEnded && it.phase == PkBattlePhase.ACTIVE }
                ?.hostUserId?.trim()?.takeIf { it.isNotEmpty() }
        val pkWouldCreditOptimistic =
            inPkGiftScope &&
                pk?.phase == PkBattlePhase.ACTIVE &&
                optimisticPkUid != null &&
                diff > 0L
        // An active PK gift credits the host at least one unit.
        val pkShareAmount = if (pkWouldCreditOptimistic && awardAmount < 1L) 1L else awardAmount
        val pkShareCommit = pkWouldCreditOptimistic && pkShareAmount > 0L

        // Optimistic reflection: update coin balance and, for male senders, giftDiamondsSpentTotal.
        stateFlow.update {
            // When currentUser is null it stays null, but coinBalance is still lowered.
            val updatedUser =
                it.currentUser?.withCoinBalance(nextBal)?.let { profile ->
                    if (isSenderMale) {
                        profile.copy(giftDiamondsSpentTotal = profile.giftDiamondsSpentTotal + diff)
                    } else {
                        profile
                    }
                }
            it.copy(
                currentUser = updatedUser,
                coinBalance = nextBal,
                errorMessage = null,
                isGiftTransactionProcessing = true,
            )
        }

        // A new id is created for every call, so two sends of the same gift carry different ids.
        val requestId = UUID.randomUUID().toString()

        viewModelScope.launch {
            // Receives the pre-update snapshot `state`, not the optimistic values.
            sendGiftCoroutine(
                shouldLogChat,
                this@DatingViewModel,
                requestId,
                uid,
                receiverId,
                diffInt,
                gift,
                pkShareCommit,
                optimisticPkUid,
                pkShareAmount,
                chatRoomId,
                count,
                animate,
                state,
                isSenderMale,
                diff,
            )
        }
    }

    /** Uploads an image to the room chat and counts the pending uploads per room. */
    fun sendMediaMessage(roomId: String, imageUri: Uri) {
        val uid = auth.currentUser?.uid ?: return
        stateFlow.update {
            // Counts pending uploads per room, starting at 1 for a room with no entry.
            val pending = (it.pendingImageUploads[roomId] ?: 0) + 1
            it.copy(pendingImageUploads = it.pendingImageUploads + (roomId to pending))
        }
        viewModelScope.launch {
            chatActionsCoroutine(this@DatingViewModel, imageUri, uid, roomId)
        }
    }

    /**
     * Send public chat comment to live stream.
     * Room selection priority:
     * 1. PK session [PkBattleSessionState.hostUserId], or a resolved fallback host
     * 2. `pk_room_*` signaling room → resolved host stream
     * 3. private call with a signaling room → that room id
     * 4. hosting → own uid
     * 5. [DatingUiState.watchingLivePartner] → partner id
     * 6. fallback [DatingUiState.webRtcSessionRoomId]
     */
    fun sendLiveComment(text: String) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return

        // Signed out ends only this block with return@run, but nothing follows it, so the call
        // does nothing. The bare returns inside exit sendLiveComment entirely.
        run {
            val uid = auth.currentUser?.uid ?: return@run
            val profile = stateFlow.value.currentUser
            val username = profile?.name ?: "User"
            val snap = stateFlow.value
            val pk = snap.pkBattleSession
            val signalingRoomId = snap.webRtcSessionRoomId?.trim()?.takeIf { it.isNotEmpty() }
            val pkRoomSignaling = signalingRoomId != null && signalingRoomId.startsWith("pk_room_")
            val preferPrivateCallChat =
                signalingRoomId != null &&
                (
                    snap.isCurrentlyInCall ||
                        snap.isVideoCallActive ||
                        snap.isAudioCallActive ||
                        snap.callState in setOf(
                            CallState.DIALING,
                            CallState.RINGING,
                            CallState.CONNECTING,
                            CallState.ACTIVE,
                        )
                    )
            val targetStreamId =
                when {
                    pk != null -> {
                        val hid = pk.hostUserId.trim()
                        if (hid.isNotEmpty()) {
                            hid
                        } else {
                            resolveRoomId(pk, snap, uid)
                                ?.also {
                                    // A blank host id falls back to resolveRoomId. If that also
                                    // yields nothing, the comment is dropped.
                                    Log.w("DatingViewModel", "sendLiveComment: pk session missing hostUserId, using fallback $it")
                                } ?: run {
                                    Log.w("DatingViewModel", "sendLiveComment: dropped — pk active but no host stream uid")
                                    return
                                }
                        }
                    }
                    pkRoomSignaling -> resolveRoomId(pk, snap, uid) ?: run {
                        Log.w("DatingViewModel", "sendLiveComment: dropped — pk_room_* but could not resolve host stream doc")
                        return
                    }
                    // preferPrivateCallChat is only true when signalingRoomId is non-null.
                    preferPrivateCallChat -> signalingRoomId!!
                    // A hosting user posts to their own stream, keyed by their uid.
                    snap.isLive -> uid
                    snap.watchingLivePartner != null -> snap.watchingLivePartner.id
                    else -> signalingRoomId ?: return
                }
            Log.i(
                "CALL_CHAT",
                "sendLiveComment streamId=$targetStreamId " +
                    "preferPrivateCallChat=$preferPrivateCallChat hasPk=${pk != null} pkRoomSignaling=$pkRoomSignaling",
            )
            viewModelScope.launch {
                sendLiveCommentCoroutine(this@DatingViewModel, uid, username, trimmed, targetStreamId)
            }
        }
    }

    /** Sends a private message for the given conversation. */
    fun sendPrivateMessage(roomId: String, messageText: String, conversationId: String) {
        // Blank room, text or conversation id sends nothing.
        if (roomId.isBlank() || messageText.isBlank() || conversationId.isBlank()) return
        viewModelScope.launch {
            chatActionsCoroutine(this@DatingViewModel, roomId, messageText, conversationId)
        }
    }

    /**
     * Send reaction to chat message
     */
    fun sendReaction(messageId: String, emoji: String) {
        val uid = auth.currentUser?.uid ?: return
        viewModelScope.launch {
            sendMessageCoroutine(this@DatingViewModel, uid, messageId, emoji)
        }
    }

    /**
     * Request to follow user
     */
    fun sendFollowRequest(userId: String) {
        val uid = auth.currentUser?.uid?.trim().orEmpty()
        // Self-follow is refused. Only the own uid is trimmed before the comparison.
        if (uid.isEmpty() || userId.isBlank() || uid == userId) return
        val s = stateFlow.value
        // Guests, whether flagged on the state or on the profile, cannot send follow requests.
        if (s.isGuest || s.currentUser?.isGuest == true) return
        viewModelScope.launch {
            refreshRoomCoroutine(this@DatingViewModel, uid, userId)
        }
    }

    /**
     * Send gift to another user without chat log or animation
     */
    fun sendGiftToOther(recipientId: String, gift: Gift, quantity: Int) {
        val targetRoom = recipientId.trim().takeIf { it.isNotEmpty() }
        // Gifting oneself is refused. The trimmed recipient is compared with the signed-in uid.
        if (targetRoom == null || targetRoom == auth.currentUser?.uid) return
        sendGift(
            receiverId = targetRoom,
            gift = gift,
            count = quantity,
            sendInChat = false,
            animate = false,
            targetRoomId = null,
        )
    }
}

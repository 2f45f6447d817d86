package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.LuckyGiftsOutcome
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.callableFailureMessage
import com.fennoro.datingapp.data.callablePayloadDiamondsWon
import com.fennoro.datingapp.data.callablePayloadErrorMessage
import com.fennoro.datingapp.data.callablePayloadSuccess
import com.fennoro.datingapp.data.callablePayloadTransactionId
import com.fennoro.datingapp.data.zipperFirebaseFunctions
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class DatingViewModel(
    private val auth: FirebaseAuth,
    private val repository: FirebaseService,
    private val lock: RemoteControlLock
) : ViewModel() {

    private val _uiState = MutableStateFlow(DatingUiState())
    private var job: Job? = null
    private var blockedUserIds: Set<String> = emptySet()
    private var viewedProfileIds: Set<String> = emptySet()

    /**
     * Returns the user id of the other side: the call partner when it is not the current user,
     * otherwise the opponent in the current PK battle.
     */
    fun resolvePeerUserId(state: DatingUiState): String? {
        // The partner id only counts when it differs from the caller's own id. The auth uid is
        // used for that, or the profile id when the auth uid is blank.
        val partnerId = state.activeCallPartner?.id?.trim()?.takeIf { !it.isBlank() }?.takeIf { id ->
            var myId = auth.currentUser?.uid?.trim() ?: ""
            if (myId.isBlank()) {
                myId = state.currentUser?.id?.trim() ?: ""
            }
            id != myId
        }
        if (partnerId != null) return partnerId

        var uid = auth.currentUser?.uid ?: ""
        if (uid.isBlank()) {
            uid = state.currentUser?.id ?: ""
        }
        // In a PK battle the host gets the guest and the guest gets the host. A caller who is
        // neither gets null.
        val pk = state.pkBattleSession ?: return null
        if (uid == pk.hostUserId) {
            val guest = pk.guestUserId.trim()
            return if (guest.isNotEmpty() && guest != uid) guest else null
        }
        if (uid == pk.guestUserId) {
            val host = pk.hostUserId.trim()
            if (host.isNotEmpty() && host != uid) return host
        }
        return null
    }

    fun loadUserProfile(userId: String?) {
        val uid = userId?.trim().orEmpty()
        if (uid.isEmpty()) return
        viewModelScope.launch {
            repository.getUserById(uid)
        }
    }

    /**
     * Sends lucky gifts through the "processLuckyGifts" callable and applies the returned
     * diamond reward to the local balance.
     */
    suspend fun sendLuckyGift(
        receiverId: String,
        unitGiftPrice: Int,
        quantity: Int,
    ): LuckyGiftsOutcome {
        val senderUid = auth.currentUser?.uid?.trim().orEmpty()
        if (senderUid.isEmpty()) {
            return LuckyGiftsOutcome.Failure("Not signed in")
        }
        // Either guest flag, on the state or on the profile, blocks sending.
        if (_uiState.value.isGuest || _uiState.value.currentUser?.isGuest == true) {
            return LuckyGiftsOutcome.Failure("Sign in to send gifts")
        }
        val safeReceiver = receiverId.trim()
        if (safeReceiver.isBlank()) {
            return LuckyGiftsOutcome.Failure("No recipient")
        }
        if (safeReceiver == senderUid) {
            return LuckyGiftsOutcome.Failure("Invalid recipient")
        }
        // Total cost. For example, a unit price of 10 and a quantity of 3 gives 30, and a zero or
        // negative quantity makes this non-positive.
        val price = unitGiftPrice * quantity
        if (price <= 0) {
            return LuckyGiftsOutcome.Failure("Invalid amount")
        }
        // Rejects the send before any network call when the local balance cannot cover the total.
        if (_uiState.value.coinBalance < price) {
            return LuckyGiftsOutcome.Failure("Not enough diamonds")
        }

        return try {
            val callable = zipperFirebaseFunctions()
                .getHttpsCallable("processLuckyGifts")
            // Only the unit price and quantity are sent, not the total, so the balance check above
            // is a local pre-check only.
            val data = callable.call(
                mapOf(
                    "receiverId" to safeReceiver,
                    "giftPrice" to unitGiftPrice,
                    "quantity" to quantity,
                ),
            ).await()

            val map = data.data
            val success = callablePayloadSuccess(map)
            val reward = callablePayloadDiamondsWon(map)
            val txnId = callablePayloadTransactionId(map)
            if (!success) {
                return LuckyGiftsOutcome.Failure(callablePayloadErrorMessage(map) ?: "Could not process lucky gifts")
            }
            // Long arithmetic keeps the subtraction and reward from overflowing Int before
            // clamping. For example, a balance of 100, price 30 and reward 50 gives 120, and a
            // result below zero is stored as 0.
            val newBal = (_uiState.value.coinBalance.toLong() - price + reward).toInt().coerceAtLeast(0)
            _uiState.update { s ->
                s.copy(
                    coinBalance = newBal,
                    currentUser = s.currentUser?.withCoinBalance(newBal),
                )
            }
            // The wallet refresh is not awaited, so the outcome is returned while the Firestore
            // read is still running.
            viewModelScope.launch(Dispatchers.IO) {
                refreshCurrentUserWalletFromFirestore(senderUid)
            }
            LuckyGiftsOutcome.Success(reward, txnId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DatingViewModel", "processLuckyGifts", e)
            LuckyGiftsOutcome.Failure(callableFailureMessage(e))
        }
    }

    fun sendGiftToUser(gift: Gift, recipientUserId: String, quantity: Int, invoiceIdOverride: String?) {
        val senderUid = auth.currentUser?.uid?.trim().orEmpty()
        if (senderUid.isEmpty()) return
        val receiverId = recipientUserId.trim()
        if (receiverId.isBlank()) return

        // A blank override is treated as absent and a fresh random id is used instead.
        val invoiceId = invoiceIdOverride?.trim()?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
        val state = _uiState.value
        // Host the gift is credited to: PK host, PK room, call room or the watched live partner
        val hostId = run {
            val viewerUid = auth.currentUser?.uid?.trim().orEmpty()
            if (viewerUid.isEmpty()) return@run null
            val current = _uiState.value
            val pked = current.pkBattleSession
            val wr = current.webRtcSessionRoomId?.trim()?.takeIf { it.isNotEmpty() }
            val isPkRoom = wr != null && wr.startsWith("pk_room_")
            val inCall = wr != null && (
                current.isCurrentlyInCall || current.isVideoCallActive || current.isAudioCallActive ||
                    current.callState == CallState.DIALING ||
                    current.callState == CallState.RINGING ||
                    current.callState == CallState.CONNECTING ||
                    current.callState == CallState.ACTIVE
                )
            // Order of precedence: a PK session's host, then a "pk_room_" room, then the watched
            // live partner or room when not in a call (or the viewer when live), then the call
            // room.
            val resolved: String? = if (pked != null) {
                pked.hostUserId.trim().takeIf { it.isNotEmpty() } ?: resolveHostUserId(pked, current, viewerUid)
            } else if (isPkRoom) {
                resolveHostUserId(pked, current, viewerUid)
            } else if (!inCall) {
                if (!current.isLive) {
                    val partner = current.watchingLivePartner
                    if (partner != null) partner.id else wr
                } else {
                    viewerUid
                }
            } else {
                wr
            }
            resolved?.trim()?.takeIf { it.isNotEmpty() }
        } ?: ""
        val senderName = state.currentUser?.name?.takeIf { !it.isBlank() } ?: "User"
        viewModelScope.launch {
            repository.sendGift(senderUid, receiverId, gift, quantity, invoiceId, hostId, senderName)
        }
    }

    fun loadCurrentUserData() {
        val userId = auth.currentUser?.uid ?: return
        viewModelScope.launch {
            repository.getUserById(userId)
        }
    }

    fun loadLikedByProfiles(profile: UserProfile?) {
        // A null profile falls back to the current user, and guests load nothing.
        val target = profile ?: _uiState.value.currentUser ?: return
        if (target.isGuest) return
        // Ids are trimmed, blanks are dropped and duplicates removed before the fetches, which
        // then run one after another.
        val uids = target.likedByUserIds.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        viewModelScope.launch {
            uids.forEach { repository.getUserById(it) }
        }
    }

    fun sendChatMessage(toUserId: String, messageText: String) {
        val senderId = auth.currentUser?.uid?.trim().orEmpty()
        if (senderId.isEmpty() || toUserId.isBlank()) return
        if (_uiState.value.isGuest || _uiState.value.currentUser?.isGuest == true) return

        viewModelScope.launch {
            // The sender profile is re-read so that a missing or guest profile stops the send with
            // an error.
            val sender = repository.getUserById(senderId)
            if (sender == null || sender.isGuest) {
                _uiState.update { it.copy(loginError = "Your profile could not be loaded. Try again or sign in.") }
                return@launch
            }
            val options = repository.createOrGetChatroom(senderId, toUserId)
            // A null room id ends the send without an error message.
            val chatRoomId = options ?: return@launch
            if (chatRoomId.isEmpty()) {
               repository.createOrGetChatroom(senderId, toUserId)
            }
            val ok = repository.sendMessageOnline(senderId, toUserId, messageText)
            if (!ok) {
                _uiState.update { it.copy(loginError = "Could not send message. Try again.") }
            }
        }
    }

    fun setViewedProfile(profile: UserProfile?, viewerId: String) {
        val vid = viewerId.trim()
        if (vid.isEmpty()) return
        // The hint profile is kept only when it belongs to the opened user id.
        val withHint = profile?.takeIf { it.id == vid }
        _uiState.update { it.copy(openProfileSheetUserId = vid, openProfileSheetHintProfile = withHint) }
    }

    fun restartListener() {
        val currentUserId = auth.currentUser?.uid?.trim().orEmpty()
        if (currentUserId.isEmpty() || _uiState.value.isGuest) return
        if (auth.currentUser?.isAnonymous == true) return
        // Cancels the previous listener so that at most one message listener runs.
        job?.cancel()
        job = viewModelScope.launch {
            repository.getAllMessages(currentUserId)
        }
    }

    fun sendGiftToCurrentReceiver(gift: Gift, quantity: Int) {
        val state = _uiState.value
        // Receiver priority is the watched live partner, then the selected chat partner, then the
        // call partner.
        val currentReceiverId =
            state.watchingLivePartner?.id
                ?: state.selectedMessagePartnerId
                ?: state.activeCallPartner?.id
        if (currentReceiverId == null) {
            _uiState.update { it.copy(loginError = "No receiver selected for gift") }
            return
        }
        sendGift(currentReceiverId, gift, quantity, true, true, null)
    }

    fun sendChatGift(receiverId: String, gift: Gift) {
        val uid = auth.currentUser?.uid ?: return
        viewModelScope.launch {
            repository.sendChatGift(gift, uid, receiverId)
        }
    }

    fun sendGiftToSelectedStreamer(
        receiverUserId: String,
        gift: Gift,
        quantity: Int
    ) {
        val selectedId = receiverUserId.trim()
        if (selectedId.isBlank()) return

        val state = _uiState.value
        val pkBattle = state.pkBattleSession
        val liveHostId = state.watchingLivePartner?.id?.trim().orEmpty()
        val guestId = state.watchingPkGuestUid.trim()
        val isGalleryLivePlayback = state.watchingPkActive && !liveHostId.isBlank()

        // In PK the audience owner is the WebRTC room id, or the PK host when that id is blank. In
        // gallery playback it is the live host.
        val (hostGiftId, guestStreamerId, audienceOwnerId) = if (pkBattle != null) {
            val wrRoom = state.webRtcSessionRoomId?.trim().orEmpty()
            val owner = if (wrRoom.isBlank()) pkBattle.hostUserId else wrRoom
            Triple(pkBattle.hostUserId, pkBattle.guestUserId, owner)
        } else {
            // Outside PK and gallery playback, the gift goes to the current receiver instead.
            if (!isGalleryLivePlayback) {
                sendGiftToCurrentReceiver(gift, quantity)
                return
            }
            Triple(liveHostId, guestId, liveHostId)
        }

        val noGuestStreamer = guestStreamerId.isBlank()
        // The selected id must match the host or a non-blank guest, otherwise the user is asked to
        // pick a streamer.
        if (selectedId == hostGiftId || !noGuestStreamer && selectedId == guestStreamerId) {
            sendGift(selectedId, gift, quantity, true, true, if (!audienceOwnerId.isBlank()) audienceOwnerId else null)
            return
        }
        _uiState.update { it.copy(loginError = "Pick a streamer to send the gift to") }
    }
}

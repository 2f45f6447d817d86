package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.fennoro.datingapp.DatingApp
import com.fennoro.datingapp.data.AudioPartyStreamState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DatingViewModel : ViewModel() {

    private val stateFlow = MutableStateFlow(DatingUiState())

    private lateinit var auth: FirebaseAuth

    private lateinit var firestore: FirebaseFirestore

    private lateinit var firebaseService: FirebaseService

    /**
     * Live signal listener entries; eventLiveSignalsBinding removes each one from its query and
     * then empties the list.
     */
    private val initialGiftCount = mutableListOf<LiveSignalsListenerEntry>()

    private var mediaController: MediaListener? = null
    private var mediaStreamId: String? = null

    private var callListener: CallListener? = null
    private var currentStreamId: String? = null

    private var genderValue: String? = null
    private var isPremiumUser: Boolean? = null
    private var lastError: String? = null

    private var pendingRoomId: String? = null

    private var isMatchActive: Boolean = false

    // Start of the current WebRTC signaling window; 0 means no lower bound.
    private var webRtcMinTimestampMs: Long = 0L
    private var lastSignalId: String? = null
    private var lastSignalTimestampMs: Long = 0L
    private var lastCandidateTimestampMs: Long = 0L

    // WebRTC signaling jobs
    private var webRtcSignalsJob: Job? = null
    private var webRtcPeerJob: Job? = null
    private var hostPresenceJob: Job? = null
    private var webRtcIceJob: Job? = null

    // Live room jobs
    private var chatStateFlow: Job? = null
    private var guestJob2: Job? = null
    private var likesStateFlow: Job? = null
    private var followStateFlow: Job? = null
    private var countdownJob: Job? = null

    // Audio party / live signals jobs
    private var boostStateFlow: Job? = null
    private var coinStateFlow: Job? = null
    private var followJob: Job? = null
    private var giftJob: Job? = null
    private var profileStateFlow: Job? = null

    private var randomPkJob: Job? = null
    private var pkBattleJob: Job? = null
    private var pkInviteJob: Job? = null
    private var pkTimerJob: Job? = null

    private var matchSearchJob: Job? = null
    private var discoverJob: Job? = null
    private var feedJob: Job? = null
    private var walletJob: Job? = null
    private var notificationsJob: Job? = null
    private var conversationsJob: Job? = null
    private var messagesJob: Job? = null
    private var profileJob: Job? = null
    private var giftsCatalogJob: Job? = null
    private var leaderboardJob: Job? = null
    private var presenceJob: Job? = null
    private var callTimerJob: Job? = null
    private var liveTimerJob: Job? = null
    private var heartbeatJob: Job? = null

    private var sessionListener: ListenerRegistration? = null
    private var diamondResellersListener: ListenerRegistration? = null

    fun startRandomPk(mode: Int) {
        // Re-entry guard: a search already flagged or a search job still active makes this a
        // no-op.
        if (stateFlow.value.isPkSearching) return
        val running = randomPkJob
        if (running != null && running.isActive) return
        // With no current user this returns silently; a user with a blank id gets an error state
        // instead.
        val user = stateFlow.value.currentUser ?: return
        if (user.id.isBlank()) {
            Log.e("DatingViewModel", "startRandomPk: blank user id")
            stateFlow.update {
                it.copy(
                    pkError = "Sign in required for PK",
                    pkStatusMessage = "PK unavailable",
                    isPkUnavailable = true,
                )
            }
            return
        }
        stateFlow.update {
            val session = it.pkBattleSession
            it.copy(
                pkError = null,
                isPkSearching = true,
                pkOpponent = null,
                pkCountdownSeconds = 0,
                pkStatusMessage = "Searching for opponent...",
                isPkUnavailable = false,
                // A finished battle is dropped when a new search starts.
                pkBattleSession = if (session != null && session.battleEnded) null else it.pkBattleSession,
            )
        }
        randomPkJob?.cancel()
        randomPkJob = viewModelScope.launch { searchRandomPkOpponent(mode, user) }
    }

    fun resetMatchState() {
        stateFlow.update { it.copy(streamError = null) }
    }

    fun listenDiamondResellers() {
        // Any earlier registration is removed first so only one reseller listener is ever
        // attached.
        diamondResellersListener?.remove()
        diamondResellersListener =
            firestore.collection("diamondResellers")
                .whereEqualTo("status", "active")
                .orderBy("order", Query.Direction.ASCENDING)
                .addSnapshotListener { snapshot, err ->
                    if (err != null) {
                        return@addSnapshotListener
                    }
                    val list =
                        snapshot?.documents?.mapNotNull { doc ->
                            doc.toObject(DiamondRechargeReseller::class.java)?.copy(id = doc.id)
                        }.orEmpty()
                    stateFlow.update { it.copy(diamondResellers = list) }
                }
    }

    fun resetStreamState() {
        stateFlow.update {
            it.copy(
                streamViewers = emptyList(),
                streamTopGifters = emptyList(),
                streamSummary = null,
            )
        }
    }

    fun listenWebRtc(
        roomId: String,
        hostId: String,
        preserveSolo: Boolean,
    ) {
        if (roomId.isBlank() || hostId.isBlank()) return
        if (!preserveSolo) {
            val isPkSignaling = roomId.startsWith("pk_room_")
            // PK rooms signal through the host's stream document.
            val streamDocId = if (isPkSignaling) hostId else roomId
            // The window start from before this switch is read here and handed to the collector,
            // which resolves the new minimum timestamp itself.
            val previousMinTimestampMs = webRtcMinTimestampMs
            cancelListenerJobs()
            cancelSignalingJobs()
            cancelCallJobs()
            isMatchActive = false
            // Only a non-PK document whose id starts with "call_" is treated as a call.
            val isCall = !isPkSignaling && streamDocId.startsWith("call_")
            val state = stateFlow.value
            val uid = auth.currentUser?.uid?.trim().orEmpty()
            // Only counts as PK host when the signed-in uid is the host id and this user is live
            // in a room keyed by that host id; a blank uid is never host.
            val isPkHost =
                if (isPkSignaling && uid.length > 0 && hostId == uid) {
                    val user = state.currentUser
                    state.isLive &&
                        (state.liveRoomId == hostId || user?.liveRoomId == hostId || user?.id == hostId)
                } else {
                    false
                }
            val joinWallMs = System.currentTimeMillis()
            Log.i(
                "CALL_CHAT",
                "listenWebRtc streamDocId=" + streamDocId + " roomId=" + roomId + " joinWallMs=" + joinWallMs +
                    " pkSignaling=" + isPkSignaling + " (minTs resolved inside collector job)",
            )
            // The dedupe cursors are reset so that ids and timestamps from the previous room are
            // never compared against signals from the new one.
            lastSignalId = null
            lastSignalTimestampMs = 0L
            lastCandidateTimestampMs = 0L
            stateFlow.update { it.copy(webRtcMessages = emptyList(), streamError = null) }
            webRtcSignalsJob =
                viewModelScope.launch {
                    collectWebRtcSignals(
                        isCall,
                        isPkHost,
                        previousMinTimestampMs,
                        isPkSignaling,
                        state,
                        streamDocId,
                        joinWallMs,
                    )
                }
            webRtcPeerJob = viewModelScope.launch { collectPeerSignals(streamDocId, hostId, isPkSignaling) }
            hostPresenceJob = viewModelScope.launch { watchHostPresence(hostId) }
            // This join is not stored in a Job field, so cancelListenerJobs does not cancel it.
            viewModelScope.launch { joinSignalingRoom(streamDocId, hostId) }
            observeCall(roomId)
            return
        }

        // The preserveSolo path keeps audio party and live room jobs running and stops only the
        // WebRTC listener jobs.
        cancelListenerJobs()
        isMatchActive = false
        observeCall(roomId)
        val isPkSignaling = roomId.startsWith("pk_room_")
        // For a PK room under preserveSolo, nothing past observeCall runs, so no new signal
        // collector starts.
        if (!isPkSignaling) {
            chatStateFlow?.cancel()
            chatStateFlow = null
            // Call rooms read signals from the start (0 means no lower bound); other rooms only
            // read signals newer than now.
            val minTimestampMs =
                if (!isPkSignaling && roomId.startsWith("call_")) {
                    0L
                } else {
                    System.currentTimeMillis()
                }
            webRtcMinTimestampMs = minTimestampMs
            Log.i("CALL_CHAT", "listenWebRtc preserveSolo streamDocId=" + roomId + " minTimestampMs=" + minTimestampMs)
            lastSignalId = null
            lastSignalTimestampMs = 0L
            lastCandidateTimestampMs = 0L
            stateFlow.update { it.copy(webRtcMessages = emptyList(), streamError = null) }
            webRtcSignalsJob = viewModelScope.launch { collectSoloSignals(roomId) }
            viewModelScope.launch { joinSoloSignaling(roomId, hostId) }
            return
        }
    }

    fun eventLiveSignalsBinding() {
        for (entry in initialGiftCount) {
            // Each removal is wrapped in runCatching so that one failing listener does not stop
            // the others from being removed before the list is cleared.
            val failure = runCatching { entry.query.removeEventListener(entry.listener) }.exceptionOrNull()
            if (failure != null) {
                Log.w("FirebaseService", "removeLiveSignalsListener failed", failure)
            }
        }
        initialGiftCount.clear()
    }

    fun cancelSignalingJobs() {
        // Clearing the pending room id here means any later teardown through this method also
        // drops a pending join.
        pendingRoomId = null
        eventLiveSignalsBinding()
        coinStateFlow?.cancel()
        followJob?.cancel()
        giftJob?.cancel()
        profileStateFlow?.cancel()
        boostStateFlow?.cancel()
        coinStateFlow = null
        followJob = null
        giftJob = null
        profileStateFlow = null
        boostStateFlow = null
        stateFlow.update {
            it.copy(
                audioPartyStreamState = AudioPartyStreamState(),
                liveSignals = emptyList(),
                streamError = null,
                isAudioPartySeated = false,
            )
        }
    }

    /**
     * The listener is removed only when both the stream id and the listener are set, but both
     * fields are always cleared.
     */
    fun detachCallListener() {
        val streamId = currentStreamId
        if (streamId != null) {
            val listener = callListener
            if (listener != null) {
                firebaseService.removeLiveSignalsListener(streamId, listener)
            }
        }
        callListener = null
        currentStreamId = null
    }

    fun cancelCallJobs() {
        chatStateFlow?.cancel()
        guestJob2?.cancel()
        likesStateFlow?.cancel()
        followStateFlow?.cancel()
        countdownJob?.cancel()
        chatStateFlow = null
        guestJob2 = null
        likesStateFlow = null
        followStateFlow = null
        countdownJob = null

        stateFlow.update {
            it.copy(
                liveChatMessages = emptyList(),
                liveSignals = emptyList(),
                streamError = null,
            )
        }
    }

    /**
     * Same rule as detachCallListener: remove only when both are set, and always clear both.
     */
    fun detachMediaListener() {
        val streamId = mediaStreamId
        if (streamId != null) {
            val listener = mediaController
            if (listener != null) {
                firebaseService.removeLiveSignalsListener(streamId, listener)
            }
        }
        mediaController = null
        mediaStreamId = null
    }

    fun clearLiveSession() {
        // These are captured before the fields and state are reset below, because the slot release
        // and the discover refresh still need them.
        val hostId = stateFlow.value.liveHostProfile?.id
        val cachedGender = genderValue
        val cachedPremium = isPremiumUser

        genderValue = null
        lastError = null
        isPremiumUser = null

        cancelSignalingJobs()

        // With no app context, the pending viewer stream entry is left in preferences.
        DatingApp.appContext?.let { context ->
            context.applicationContext.getSharedPreferences("zipper_live_cleanup_v1", 0).edit()
                .remove("pending_viewer_stream_id").apply()
        }

        stateFlow.update {
            it.copy(
                liveHostProfile = null,
                isWatchingLive = false,
                webRtcMessages = emptyList(),
                agoraUid = 0,
                liveChatMessages = emptyList(),
                liveStartedAtMs = 0L,
                isLiveStarting = false,
                audioPartyGuestSlots = 10,
                audioPartyStreamState = AudioPartyStreamState(),
                liveSignals = emptyList(),
                liveViewerCount = 0,
                liveTitle = "",
                roomMessage = "",
                isPkReady = false,
                pkTimeLeftSeconds = 0,
                liveEndedLikes = 0,
                pkAudienceVotes = emptyList(),
                giftNotifications = emptyList(),
                canGoLive = true,
                streamError = null,
                pkBattleSession = null,
                isAudioPartySeated = false,
                showLiveEndedInterstitial = false,
                showHostPkEndedInterstitial = false,
            )
        }
        // Uses the host id captured before liveHostProfile was cleared.
        if (hostId != null) {
            viewModelScope.launch { releaseAudioPartySlotsForHost(hostId) }
        }
        // Discover is refreshed only when both the gender and premium values were cached before
        // the reset.
        if (cachedGender != null && cachedPremium != null) {
            val uid = auth.currentUser?.uid?.trim().orEmpty()
            viewModelScope.launch { refreshDiscover(cachedGender, cachedPremium, uid) }
        }
    }

    fun release() {
        // Firebase listeners are detached before the jobs are cancelled. The cancel helpers at the
        // end also reset their parts of the UI state.
        detachMediaListener()
        detachCallListener()
        matchSearchJob?.cancel()
        discoverJob?.cancel()
        discoverJob = null
        feedJob?.cancel()
        feedJob = null
        walletJob?.cancel()
        walletJob = null
        notificationsJob?.cancel()
        notificationsJob = null
        conversationsJob?.cancel()
        messagesJob?.cancel()
        profileJob?.cancel()
        randomPkJob?.cancel()
        pkBattleJob?.cancel()
        giftsCatalogJob?.cancel()
        leaderboardJob?.cancel()
        presenceJob?.cancel()
        callTimerJob?.cancel()
        pkInviteJob?.cancel()
        pkTimerJob?.cancel()
        pkTimerJob = null
        liveTimerJob?.cancel()
        liveTimerJob = null
        heartbeatJob?.cancel()
        heartbeatJob = null
        cancelCallJobs()
        cancelSignalingJobs()
        cancelListenerJobs()
        sessionListener?.remove()
        sessionListener = null
        diamondResellersListener?.remove()
        diamondResellersListener = null
    }

    fun cancelListenerJobs() {
        webRtcSignalsJob?.cancel()
        webRtcPeerJob?.cancel()
        hostPresenceJob?.cancel()
        webRtcIceJob?.cancel()
        webRtcSignalsJob = null
        webRtcPeerJob = null
        hostPresenceJob = null
        webRtcIceJob = null
    }

    fun completeSession() {
        // A no-op unless a battle is active, so a repeated call after the flag is cleared does
        // nothing.
        if (!stateFlow.value.isPkBattleActive) return
        pkBattleJob?.cancel()
        pkBattleJob = null
        val state = stateFlow.value
        val session = state.pkBattleSession
        // Prefer the live room, then the PK room ids, then derive one from the battle participants.
        val roomId =
            state.liveRoomId?.trim()?.takeIf { it.length > 0 }
                ?: state.pkRoomId?.trim()?.takeIf { it.length > 0 }
                ?: state.pkChannelId?.trim()?.takeIf { it.length > 0 }
                ?: session?.let { firebaseService.buildPkRoomId(it.hostUserId, it.guestUserId) }
        // A blank host id is passed on as null.
        val hostId = session?.hostUserId?.trim()?.takeIf { it.length > 0 }
        // The active flag is cleared before the leave is launched, so a call made while leaving
        // returns at the guard.
        stateFlow.update { it.copy(isPkBattleActive = false) }
        // Leaving is skipped when no room id resolves, but PK state is still synced.
        if (roomId != null && !roomId.isBlank()) {
            viewModelScope.launch { leavePkBattle(roomId, hostId) }
        }
        syncPkState()
    }
}

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.fennoro.datingapp.data.Battle
import com.fennoro.datingapp.data.BattleStatus
import com.fennoro.datingapp.data.PkBattleOutcome
import com.fennoro.datingapp.data.PkBattlePhase
import com.fennoro.datingapp.data.PkBattleSessionState
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Members used here that are declared in other parts of the class:
// fun startChat(userId: String)
// fun startRandomPk(seconds: Int)
// fun cancelSignalingJobs()
// fun detachCallListener()
// fun cancelCallJobs()
// fun detachMediaListener()
// fun cancelListenerJobs()
// fun endPkBattle()
// fun findOpponentId(state: DatingUiState): String
class DatingViewModel(
    private val auth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val repository: DatingRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(DatingUiState())
    val uiState: StateFlow<DatingUiState> = _uiState.asStateFlow()
    private val trackedBattleIds = ArrayList<Any>()
    private var snapshotRegistration: ListenerRegistration? = null
    private var documentRegistration: ListenerRegistration? = null
    private var profilesJob: Job? = null
    private var currentUserJob: Job? = null
    private var likedProfilesJob: Job? = null
    private var matchedProfilesJob: Job? = null
    private var conversationsJob: Job? = null
    private var messagesJob: Job? = null
    private var liveStreamsJob: Job? = null
    private var liveMessagesJob: Job? = null
    private var autoPlayJob: Job? = null
    private var liveGiftsJob: Job? = null
    private var battleStreamJob: Job? = null
    private var battleUpdatesJob: Job? = null
    private var collabPermissionsJob: Job? = null
    private var collabRequestsJob: Job? = null
    private var followUsersJob: Job? = null
    private var notificationsJob: Job? = null
    private var giftCounterJob: Job? = null
    private var interactionChallengeJob: Job? = null
    private var lastHostGiftSignalMillis: Long = 0L
    private var sessionStarted: Boolean = false
    private var pkRequestPending: Boolean = false
    private var currentLiveRoomId: String? = null
    private var currentBattleId: String? = null
    private var currentConversationId: String? = null
    private var pkReturnListener: ((Any?) -> Unit)? = null
    private var pkReturnListenerUserId: String? = null

    fun sendChallenge(liveId: String, title: String) {
        if (liveId.isBlank() || title.isBlank()) {
            return
        }
        viewModelScope.launch {
            repository.submitChallenge(liveId, title)
        }
    }

    fun inviteUser(targetUserId: String) {
        val hostId = auth.currentUser?.uid ?: return
        // Guests cannot invite, whether the flag is on the UI state or on the profile.
        if (_uiState.value.isGuest || _uiState.value.currentUser?.isGuest == true) {
            return
        }
        val targetId = targetUserId.trim()
        // Input is trimmed; blank ids and invites to oneself are dropped.
        if (targetId.isBlank() || targetId == hostId) {
            return
        }
        viewModelScope.launch {
            repository.sendLiveInvite(hostId, targetId)
        }
    }

    fun toggleSelection(profile: UserProfile) {
        val uid = auth.currentUser?.uid ?: return
        if (_uiState.value.isGuest || _uiState.value.currentUser?.isGuest == true) {
            return
        }
        if (profile.id in _uiState.value.likedProfileIds) {
            // The like is removed locally before the repository call, and the local change is not
            // rolled back if the call fails.
            _uiState.update { it.copy(likedProfileIds = it.likedProfileIds - profile.id) }
            viewModelScope.launch {
                repository.removeLike(uid, profile.id)
            }
            return
        }
        _uiState.update { it.copy(likedProfileIds = it.likedProfileIds + profile.id) }
        viewModelScope.launch {
            repository.sendLike(uid, profile.id)
        }
    }

    fun sendMessage(text: String) {
        val uid = auth.currentUser?.uid ?: return
        val safeText = text.trim()
        if (safeText.isBlank()) return
        // The trimmed text is kept in state, not the raw input.
        _uiState.update { it.copy(messageText = safeText) }
        viewModelScope.launch {
            repository.sendMessage(uid, safeText)
        }
    }

    fun settleBattle() {
        val battleState: PkBattleSessionState? = _uiState.value.pkBattle
        // Ids are captured before the update, so they do not depend on whether this call changes
        // the session.
        val hostId = battleState?.hostUserId?.trim() ?: ""
        val guestId = battleState?.guestUserId?.trim() ?: ""
        _uiState.update { current ->
            val session = current.pkBattle
            if (session != null && !session.battleEnded && session.phase == PkBattlePhase.ACTIVE) {
                val totalBeans = session.guestBeansEarned + session.hostBeansEarned
                // Share of all beans won by the host, e.g. host 30 and guest 10 give 0.75; with no
                // beans at all it is an even 0.5 rather than a division by zero.
                val hostRatio = if (totalBeans <= 0L) 0.5f else session.hostBeansEarned.toFloat() / totalBeans
                val uid = auth.currentUser?.uid ?: ""
                // Participants get VICTORY or DEFEAT from their own side, while spectators and a
                // blank uid get HOST_WINS or GUEST_WINS.
                val outcome = if (uid.isNotBlank() && uid != session.hostUserId && uid != session.guestUserId) {
                    // Spectators see which side won
                    when {
                        session.hostBeansEarned > session.guestBeansEarned -> PkBattleOutcome.HOST_WINS
                        session.guestBeansEarned > session.hostBeansEarned -> PkBattleOutcome.GUEST_WINS
                        else -> PkBattleOutcome.DRAW
                    }
                } else if (uid == session.hostUserId) {
                    val hostBeans = session.hostBeansEarned
                    val guestBeans = session.guestBeansEarned
                    when {
                        hostBeans > guestBeans -> PkBattleOutcome.VICTORY
                        hostBeans < guestBeans -> PkBattleOutcome.DEFEAT
                        else -> PkBattleOutcome.DRAW
                    }
                } else if (uid == session.guestUserId) {
                    val guestBeans = session.guestBeansEarned
                    val hostBeans = session.hostBeansEarned
                    when {
                        guestBeans > hostBeans -> PkBattleOutcome.VICTORY
                        guestBeans < hostBeans -> PkBattleOutcome.DEFEAT
                        else -> PkBattleOutcome.DRAW
                    }
                } else {
                    when {
                        session.hostBeansEarned > session.guestBeansEarned -> PkBattleOutcome.HOST_WINS
                        session.guestBeansEarned > session.hostBeansEarned -> PkBattleOutcome.GUEST_WINS
                        else -> PkBattleOutcome.DRAW
                    }
                }
                current.copy(
                    pkBattle = session.copy(
                        battleEnded = true,
                        outcome = outcome,
                        hostRatio = hostRatio,
                        phase = PkBattlePhase.FINISHED,
                        resultVisibleUntil = System.currentTimeMillis() + 30000L
                    )
                )
            } else {
                current
            }
        }
        if (hostId.isNotBlank()) {
            viewModelScope.launch {
                repository.finishPkBattle(hostId, guestId)
            }
        }
        val settled = _uiState.value
        val session = settled.pkBattle
        // This block re-reads the state after the update, so it also runs when an earlier call
        // already settled the battle; the update itself only settles an ACTIVE, not-yet-ended
        // session, so a repeated call keeps the first outcome.
        if (session != null && session.battleEnded && session.phase == PkBattlePhase.FINISHED &&
            session.outcome != null
        ) {
            // Prefers the signed-in uid and falls back to the profile id when it is blank.
            var selfId = auth.currentUser?.uid?.trim() ?: ""
            if (selfId.isBlank()) {
                selfId = settled.currentUser?.id?.trim() ?: ""
            }
            // The guest listens for the host once the battle has ended
            if (selfId.isNotBlank() && selfId == session.guestUserId) {
                val pendingRoomId = settled.pendingPkRoomId
                if (pendingRoomId != null && pendingRoomId.isNotBlank()) {
                    val hostUserId = session.hostUserId.trim()
                    var listenerUserId = auth.currentUser?.uid?.trim() ?: ""
                    if (listenerUserId.isBlank()) {
                        listenerUserId = _uiState.value.currentUser?.id?.trim() ?: ""
                    }
                    if (listenerUserId.isNotBlank()) {
                        // Detach any earlier call listener before registering a new one.
                        detachCallListener()
                        // The listener captures the host and listener ids as they are now; later
                        // state changes do not affect which live it rejoins.
                        val listener: (Any?) -> Unit = { _ ->
                            viewModelScope.launch {
                                repository.rejoinHostLive(hostUserId, listenerUserId)
                            }
                        }
                        pkReturnListener = listener
                        pkReturnListenerUserId = listenerUserId
                        repository.listenForPkReturn(listenerUserId, listener)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        detachMediaListener()
        detachCallListener()
        profilesJob?.cancel()
        // State is read before the jobs below are cancelled.
        val activeBattle: Battle? = _uiState.value.activeBattle
        // Prefers the profile id and falls back to the signed-in uid; a blank value counts as
        // absent, so no remote cleanup runs without an id.
        val currentUserId: String? = uiState.value
            .currentUser
            ?.id
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: auth.currentUser?.uid?.trim()?.takeIf { it.isNotEmpty() }
        val liveRoomId: String? = _uiState.value
            .currentUser
            ?.liveRoomId
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

        // Cleanup outlives the view model scope
        if (currentUserId != null) {
            GlobalScope.launch(NonCancellable + Dispatchers.IO) {
                repository.endLiveSession(currentUserId, liveRoomId)
            }
        }
        // Only a battle still LIVE is left; one in any other status is left as it is.
        if (activeBattle != null && currentUserId != null && activeBattle.status == BattleStatus.LIVE) {
            GlobalScope.launch(NonCancellable + Dispatchers.IO) {
                repository.leaveBattle(activeBattle, currentUserId)
            }
        }
        currentUserJob?.cancel()
        likedProfilesJob?.cancel()
        matchedProfilesJob?.cancel()
        conversationsJob?.cancel()
        messagesJob?.cancel()
        liveStreamsJob?.cancel()
        liveMessagesJob?.cancel()
        autoPlayJob?.cancel()
        liveGiftsJob?.cancel()
        battleStreamJob?.cancel()
        battleUpdatesJob?.cancel()
        cancelCallJobs()
        cancelSignalingJobs()
        cancelListenerJobs()
        interactionChallengeJob?.cancel()
        interactionChallengeJob = null
        if (currentUserId != null) {
            // This runs as a separate coroutine, so it has no ordering with endLiveSession.
            GlobalScope.launch(NonCancellable + Dispatchers.IO) {
                repository.setUserOffline(currentUserId)
            }
        }
        documentRegistration?.remove()
        snapshotRegistration?.remove()
    }

    fun refreshProfile() {
        val uid = auth.currentUser?.uid ?: return
        viewModelScope.launch {
            repository.fetchUserProfile(uid)
                .onSuccess {
                    _uiState.update { state ->
                        state.copy(currentUser = it)
                    }
                }
        }
    }

    fun setErrorMessage(message: String?) {
        startChat(findOpponentId(_uiState.value))
        _uiState.update {
            it.copy(
                pkPermissionMessage = message ?: "Allow camera and microphone to use PK",
                showPkPermissionDialog = true
            )
        }
    }

    fun bumpAttempts() {
        if (_uiState.value.isLive) {
            // The counter changes on every call, so StateFlow emits a new value even when nothing
            // else differs and observers react each time.
            _uiState.update { it.copy(hostWebRtcPauseForPkNonce = it.hostWebRtcPauseForPkNonce + 1) }
        }
    }

    fun scheduleCountdown(seconds: Int, isHost: Boolean, autoMatch: Boolean) {
        val state = _uiState.value
        startChat(findOpponentId(state))
        val isLive = state.isLive
        if (isLive) {
            _uiState.update { it.copy(hostWebRtcResumeAfterPkNonce = it.hostWebRtcResumeAfterPkNonce + 1) }
        }
        if (autoMatch) {
            // The duration is kept within 60 to 3600 seconds, e.g. 30 becomes 60 and 5000 becomes
            // 3600; auto-match returns before the host check, so it applies to guests as well.
            startRandomPk(seconds.coerceIn(60, 3600))
            return
        }
        if (!isHost) return
        if (isLive) {
            // Cancelling first leaves at most one pending endPkBattle job.
            autoPlayJob?.cancel()
            // The flag is set before the battle is ended so it is already in state when
            // endPkBattle runs.
            _uiState.update { it.copy(returnAfterPk = true) }
            autoPlayJob = viewModelScope.launch {
                endPkBattle()
            }
            return
        }
        endPkBattle()
    }
}

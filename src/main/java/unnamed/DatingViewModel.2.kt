package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenerRegistration
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.LiveDiscoverLiveFilter
import com.fennoro.datingapp.data.LiveDiscoverSurface
import com.fennoro.datingapp.data.PkBattleSessionState
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the jobs and Firebase listeners for the screen, one field per observation, so each can be
 * cancelled or replaced on its own before a new one starts.
 */
class DatingViewModel(
    val auth: FirebaseAuth,
    val repository: FirebaseService
) : ViewModel() {

    var backgroundJob: Job? = null
    var sessionListener: ListenerRegistration? = null
    var diamondResellersListener: ListenerRegistration? = null
    var pollingJob: Job? = null
    var roomObserverJob: Job? = null
    var roomListenerJob: Job? = null
    var roomCollectorJob: Job? = null
    var optionalRoomJob: Job? = null
    var optionalRoomSyncJob: Job? = null
    var callJob: Job? = null
    var lastGiftCheckMillis: Long = 0L
    var heartbeatJob: Job? = null
    var cachedFlag: Boolean? = null
    var giftsFlow: Job? = null
    var activeJob: Job? = null
    var pendingAction: PendingAction? = null
    var activeRoomId: String? = null
    var userJob: Job? = null
    var refreshJob: Job? = null
    var isLoading = false
    var timerJob: Job? = null
    var watchJob: Job? = null
    var selectedUserId: String? = null

    val stateFlow: MutableStateFlow<DatingUiState> = MutableStateFlow(DatingUiState(0, -1))

    /**
     * Each entry keeps a listener together with the reference it is attached to, so the same pair
     * is available when the listener is removed.
     */
    val activeCallJobs = ArrayList<SignalListenerEntry>()
    var refreshStateJob: Job? = null
    var syncJob: Job? = null

    companion object {

        /** Display name for a participant of the current PK battle or live room. */
        @JvmStatic
        fun pkDisplayName(state: DatingUiState, userId: String): String {
            val liveHost: UserProfile? = state.liveHost
            val pkHost: UserProfile? = state.pkHost
            val session: PkBattleSessionState? = state.pkBattleSession
            // The checks run in a fixed order. A user who is both the live host and the PK guest
            // gets the live host's name, because this branch returns first. A blank live host name
            // gives lowercase "host".
            if (userId == liveHost?.id) {
                val name = liveHost?.name ?: ""
                if (name.isBlank()) {
                    return "host"
                }
                return name
            }
            // The session guest's name comes from pkGuest, or else from pkHost, and only when that
            // profile's id matches. If both are blank the result is "Guest", and liveUsers is
            // never consulted.
            if (userId == session?.guestUserId) {
                var guestName = state.pkGuest?.takeIf { it.id == userId }?.name?.trim() ?: ""
                if (guestName.isBlank()) {
                    guestName = pkHost?.takeIf { it.id == userId }?.name ?: ""
                }
                if (!guestName.isBlank()) {
                    return guestName
                }
            } else {
                // For the session host, the pkHost name is tried first, then the live host's name,
                // and "Host" if both are blank.
                if (userId == session?.hostUserId) {
                    var hostName = pkHost?.name ?: ""
                    if (hostName.isBlank()) {
                        hostName = liveHost?.name ?: ""
                    }
                    return if (hostName.isBlank()) "Host" else hostName
                }
                // Anyone who is not the live guest is looked up in liveUsers and shown as
                // "Streamer" when no name is found. The live guest falls back to "Guest".
                if (userId != state.liveGuestUserId) {
                    val name = state.liveUsers.firstOrNull { it.id == userId }?.name?.trim() ?: ""
                    if (name.isBlank()) {
                        return "Streamer"
                    }
                    return name
                }
                val guestName = state.liveGuestName
                if (!guestName.isBlank()) {
                    return guestName
                }
            }
            return "Guest"
        }

        @JvmStatic
        fun observeLiveSignals(viewModel: DatingViewModel, callback: LiveSignalCallback, channelId: String) {
            // A blank channel id does nothing. No listener is attached and no entry is recorded.
            val trimmed = channelId.trim()
            if (trimmed.isEmpty()) {
                return
            }
            val repository = viewModel.repository
            val reference = repository.database.reference.child("live_signals").child(trimmed.trim())
            val listener = LiveSignalListener(repository, trimmed, callback, 18)
            // Nothing checks for an existing entry on the same channel, so calling this twice
            // attaches two listeners and records two entries.
            reference.addChildEventListener(listener)
            viewModel.activeCallJobs.add(SignalListenerEntry(reference, listener))
        }

        /** First non-empty host id from the session, the state, or the fallback while hosting. */
        @JvmStatic
        fun resolvePkHostUserId(session: PkBattleSessionState?, state: DatingUiState, fallbackUserId: String): String? {
            // The order of precedence is the session host, then the state's PK host, then the live
            // host's id. Blank or whitespace-only ids are skipped.
            session?.hostUserId?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
            state.pkHostUserId?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
            state.liveHost?.id?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
            // The room host id and the fallback are used only while hosting live. An empty
            // fallback yields null, and the fallback is returned untrimmed.
            if (state.isHostingLive) {
                state.liveRoomHostId?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
                if (fallbackUserId.isNotEmpty()) {
                    return fallbackUserId
                }
            }
            return null
        }
    }

    fun setDiscoverTab(tab: Int) {
        // Positional state copy; the trailing masks mark which fields keep their current value.
        stateFlow.update { state ->
            if (tab != 1) {
                DatingUiState.copy(state, null, null, null, false, false, false, null, false, null, null, null, false, false, 0, null,
                    null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, LiveDiscoverSurface.MAIN,
                    LiveDiscoverLiveFilter.ALL, null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null,
                    null, null, false, false, null, tab, null, null, null, null, 0, false, false, null, null, false, null,
                    null, null, null, false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null, 0,
                    false, null, null, null, false, null, null, false, null, false, null, null, null, null, null, null, 0L,
                    null, null, null, null, null, false, null, null, false, false, null, null, null, false, false, null, 0L,
                    false, false, 0L, -1, -33554481, -1, -1, 15)
            } else {
                DatingUiState.copy(state, null, null, null, false, false, false, null, false, null, null, null, false, false, 0, null,
                    null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null, null, false, 0, 0,
                    null, null, false, 0L, null, null, null, null, false, false, null, tab, null, null, null, null, 0, false,
                    false, null, null, false, null, null, null, null, false, null, false, 0, null, false, null, false, null,
                    false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null, false, null, null,
                    null, null, null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null,
                    null, false, false, null, 0L, false, false, 0L, -1, -33554433, -1, -1, 15)
            }
        }
    }

    fun signInWithCredential(credential: AuthCredential) {
        // The state is updated before the sign-in coroutine launches, so that change is visible
        // before any result arrives.
        stateFlow.update { state ->
            DatingUiState.copy(state, null, null, null, false, false, false, null, false, null, null, null, false, false,
                0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null, null,
                false, 0, 0, null, null, false, 0L, null, null, null, null, false, true, null, 0, null, null, null,
                null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0, null, false,
                null, false, null, false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null,
                false, null, null, null, null, null, null, 0L, null, null, null, null, null, false, null, null, false,
                false, null, null, null, false, false, null, 0L, false, false, 0L, -1, -10485761, -1, -1, 15)
        }
        viewModelScope.launch(block = CredentialSignInTask(this, credential, null))
    }

    fun cancelPkSearch() {
        val stateFlow = this.stateFlow
        val currentUserId = stateFlow.value.currentUser?.id
        // The method goes ahead if either the state's user id or the auth uid is present, and
        // returns silently only when both are blank.
        if (currentUserId.isNullOrBlank()) {
            val uid = auth.currentUser?.uid
            if (uid.isNullOrBlank()) {
                return
            }
        }
        // The chat and listeners are torn down first, and then the call state is reset to IDLE
        // with the cancellation notice.
        startChat(null)
        stateFlow.update { state ->
            DatingUiState.copy(state, null, null, null, false, false, false, CallState.IDLE, false, null, null, null,
                false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0,
                null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false, false, null, 0, null,
                null, null, null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0,
                "PK search cancelled", true, null, false, null, false, 0, 0, false, null, 0, false, null, null, null,
                false, null, null, false, null, false, null, null, null, null, null, null, 0L, null, null, null, null,
                null, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0L,
                -1025, -1, -14516225, -1, 15)
        }
    }

    fun refreshLiveData() {
        // Cancelling the previous refresh leaves at most one refresh job running.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(block = ViewModelTask(this, null, 9))
    }

    fun requestPkRematch() {
        val stateFlow = this.stateFlow
        val state = stateFlow.value
        // A rematch already in progress makes this a no-op. So does a battle that has no session,
        // has not ended, has no outcome, or has no rematch available.
        if (state.isPkRematchInProgress) {
            return
        }
        val session = state.pkBattleSession
        if (session == null || !session.battleEnded || session.outcome == null || !state.pkRematchAvailable) {
            return
        }
        // The auth uid is preferred, and the state's current user id is the fallback when the auth
        // uid is blank.
        var currentUserId = auth.currentUser?.uid?.trim() ?: ""
        if (currentUserId.isBlank()) {
            currentUserId = state.currentUser?.id?.trim() ?: ""
        }
        val hostId = session.hostUserId.trim()
        val guestId = session.guestUserId.trim()
        // Only the host of a finished battle with a real guest starts a rematch.
        if (!currentUserId.isBlank() && currentUserId == hostId && !guestId.isBlank() && guestId != currentUserId) {
            val battleKey = FirebaseService.pkBattleKey(hostId, guestId)
            // The duration is clamped to between one minute and one hour. For example, 30 becomes
            // 60, 5000 becomes 3600, and 600 stays 600.
            val durationSeconds = session.durationSeconds.coerceIn(60, 3600)
            stateFlow.update { current ->
                DatingUiState.copy(current, null, null, null, false, false, false, null, false, null, null, null,
                    false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null,
                    null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false,
                    false, null, 0, null, null, null, null, 0, false, false, null, null, false, null, null,
                    null, null, false, null, false, 0, null, false, null, true, null, false, 0, 0, false, null,
                    0, false, null, null, null, false, null, null, false, null, false, null, null, null, null,
                    null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null,
                    null, false, false, null, 0L, false, false, 0L, -1, -1, -4194305, -1, 15)
            }
            viewModelScope.launch(block = PkRematchTask(this, hostId, guestId, battleKey, hostId, durationSeconds, null, 2))
        }
    }

    fun observeCall(callId: String) {
        // Only ids starting with "call_" are observed. Any other id is ignored without touching
        // the current call job.
        if (!callId.startsWith("call_")) {
            return
        }
        callJob?.cancel()
        callJob = viewModelScope.launch(block = ObserveTask(3, null, this, callId))
    }

    fun clearPendingNotice() {
        stateFlow.update { state ->
            DatingUiState.copy(state, null, null, null, false, false, false, null, false, null, null, null, false, false,
                0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null, null,
                false, 0, 0, null, null, false, 0L, null, null, null, null, false, false, null, 0, null, null, null,
                null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0, null, false,
                null, false, null, false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null,
                false, null, null, null, null, null, null, 0L, null, null, null, null, null, false, null, null, false,
                false, null, null, null, false, false, null, 0L, false, false, 0L, -1, -1, -1, -5, 15)
        }
    }

    fun observeUser(userId: String) {
        // Cancelling first means only one user observation is ever active.
        userJob?.cancel()
        userJob = viewModelScope.launch(block = LoadTask(10, null, this, userId))
    }

    fun clearChatPartner() {
        stateFlow.update { state ->
            DatingUiState.copy(state, null, null, null, false, false, false, null, false, null, null, null, false, false,
                0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null, null,
                false, 0, 0, null, null, false, 0L, null, null, null, null, false, false, null, 0, null, null, null,
                null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0, null, false,
                null, false, null, false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null,
                false, null, null, null, null, null, null, 0L, null, null, null, null, null, false, null, null, false,
                false, null, null, null, false, false, null, 0L, false, false, 0L, -1, -1, -8193, -65569, 15)
        }
    }

    fun startRoom(roomId: String) {
        // Listeners from any previous room are cancelled before the three room observers for the
        // new room are launched.
        cancelListenerJobs()
        cancelCallJobs()
        roomObserverJob = viewModelScope.launch(block = ObserveTask(8, null, this, roomId))
        roomListenerJob = viewModelScope.launch(block = ObserveTask(9, null, this, roomId))
        roomCollectorJob = viewModelScope.launch(block = ObserveTask(10, null, this, roomId))
        optionalRoomJob?.cancel()
        val stateFlow = this.stateFlow
        // The two extra observers run only when observeExtras is set. Otherwise their fields
        // become null after cancellation.
        optionalRoomJob = if (stateFlow.value.observeExtras) viewModelScope.launch(block = ObserveTask(11, null, this, roomId)) else null
        optionalRoomSyncJob?.cancel()
        optionalRoomSyncJob = if (stateFlow.value.observeExtras) viewModelScope.launch(block = ObserveTask(12, null, this, roomId)) else null
    }

    fun clearPkFlags() {
        stateFlow.update { state ->
            DatingUiState.copy(state, null, null, null, false, false, false, null, false, null, null, null, false, false,
                0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null, null,
                false, 0, 0, null, null, false, 0L, null, null, null, null, false, false, null, 0, null, null, null,
                null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0, null, false,
                null, false, null, false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null,
                false, null, null, null, null, null, null, 0L, null, null, null, null, null, false, null, null, false,
                false, null, null, null, false, false, null, 0L, false, false, 0L, -1, -1, 1610612735, -1, 15)
        }
    }

    fun fetchProfile(userId: String) {
        val targetId = userId.trim()
        // A blank id or the literal "{userId}" is rejected and only logged.
        if (!targetId.isBlank() && targetId != "{userId}") {
            Log.d("CHAT_DEBUG", "Fetching profile for ID: $targetId")
            heartbeatJob?.cancel()
            val stateFlow = this.stateFlow
            // The profile is taken from liveUsers first, then from discoverUsers. Inside the
            // update, the existing chat partner profile is reused only when its id matches the
            // target.
            val profile: UserProfile? = stateFlow.value.liveUsers.firstOrNull { it.id == targetId }
                ?: stateFlow.value.discoverUsers.firstOrNull { it.id == targetId }
            stateFlow.update { state ->
                val chatProfile = profile ?: state.chatPartnerProfile?.takeIf { it.id == targetId }
                DatingUiState.copy(state, null, null, null, false, false, false, null, false, null, null, null, false, false, 0,
                    null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null,
                    null, false, 0, 0, null, null, false, 0L, null, null, null, null, false, false, null, 0, null,
                    null, null, null, 0, false, false, null, null, false, null, null, null, null, false, null,
                    false, 0, null, false, null, false, null, false, 0, 0, false, null, 0, false, null, null, null,
                    false, null, targetId, false, null, false, null, null, null, null, null, null, 0L, chatProfile, null,
                    null, null, null, false, null, null, false, false, null, null, null, false, false, null, 0L,
                    false, false, 0L, -1, -1, -1, -65569, 15)
            }
            // The locally found profile, possibly null, is handed to the fetch task. The observer
            // job replaces the one cancelled above.
            viewModelScope.launch(block = ProfileFetchTask(profile, this, targetId, null))
            heartbeatJob = viewModelScope.launch(block = ObserveTask(13, null, this, targetId))
            return
        }
        Log.e("CHAT_DEBUG", "startObservingMessages: invalid uid='$userId'")
    }

    fun startChat(partnerId: String?) {
        // Listeners and jobs are torn down even when no user id is found, so a call with no
        // signed-in user still stops the previous chat.
        detachMediaListener()
        detachCallListener()
        activeJob?.cancel()
        activeJob = null
        giftsFlow?.cancel()
        // The auth uid is preferred and the state user id is the fallback. If both are blank, no
        // chat task is launched.
        var currentUserId = auth.currentUser?.uid?.trim() ?: ""
        if (currentUserId.isBlank()) {
            currentUserId = stateFlow.value.currentUser?.id?.trim() ?: ""
        }
        if (currentUserId.isBlank()) {
            return
        }
        viewModelScope.launch(block = ChatStartTask(partnerId, this, currentUserId, null, 0))
    }
}

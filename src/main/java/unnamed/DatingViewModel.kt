/*
 * Drives the app's screens from one MutableStateFlow of DatingUiState. Public methods check their
 * input, change the state at once through update and copy, and then launch viewModelScope
 * coroutines that read and write Firebase Auth, Firestore, the Realtime Database and callable
 * functions, mostly through FirebaseService. Long-lived work is held in nullable Job or
 * listener-registration fields, and the start methods cancel the field's previous holder before
 * launching, so at most one copy of each such observer runs. holdRegistration ties each Firestore
 * snapshot listener to its coroutine, so cancelling the job removes the listener. The classes
 * after the view model are suspend function objects launched as coroutine blocks, some choosing
 * their work by an integer kind, and onCleared hands the offline and end-live writes to
 * GlobalScope.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennoro.datingapp.DatingApp
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.AudioPartyStreamState
import com.fennoro.datingapp.data.Battle
import com.fennoro.datingapp.data.BattleStatus
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.CoinPackage
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.LiveDiscoverLiveFilter
import com.fennoro.datingapp.data.LiveDiscoverSurface
import com.fennoro.datingapp.data.LiveStreamChatMessage
import com.fennoro.datingapp.data.LuckyGiftsOutcome
import com.fennoro.datingapp.data.Message
import com.fennoro.datingapp.data.PkBattleOutcome
import com.fennoro.datingapp.data.PkBattlePhase
import com.fennoro.datingapp.data.PkBattleSessionState
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.UserRole
import com.fennoro.datingapp.data.callableFailureMessage
import com.fennoro.datingapp.data.callablePayloadDiamondsWon
import com.fennoro.datingapp.data.callablePayloadErrorMessage
import com.fennoro.datingapp.data.callablePayloadSuccess
import com.fennoro.datingapp.data.callablePayloadTransactionId
import com.fennoro.datingapp.data.withMergedLiveGiftMessage
import com.fennoro.datingapp.data.zipperFirebaseFunctions
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.HttpsCallableReference
import com.google.firebase.functions.HttpsCallableResult
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import com.fennoro.datingapp.data.toAudioPartyStreamState
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted

/**
 * auth and repository default to FirebaseAuth.getInstance() and a new FirebaseService, and a
 * caller can pass others. Methods read the signed-in uid from auth each time they run instead of
 * caching it, and several fall back to the state's currentUser id when auth has none.
 */
class DatingViewModel(
    @JvmField val auth: FirebaseAuth = FirebaseAuth.getInstance(),
    @JvmField val repository: FirebaseService = FirebaseService(),
) : ViewModel() {
    // ---- from DatingViewModel.kt: class DatingViewModel : ViewModel()
    @JvmField
    val stateFlow: MutableStateFlow<DatingUiState> = MutableStateFlow(DatingUiState(0, -1))
    // The compiled screens write through this name too, so it is the same flow.
    @JvmField
    val uiState: MutableStateFlow<DatingUiState> = stateFlow
    /**
     * Read-only view of the same flow. Writes go through stateFlow or one of its aliases (uiState,
     * _uiState, _stateFlow, _state) with update. update retries its lambda until its
     * compare-and-set succeeds, so a lambda may run more than once and should only compute the new
     * state.
     */
    val state: StateFlow<DatingUiState> get() = stateFlow


    /**
     * Firestore handle used here only by the diamondResellers query; the other Firestore paths go
     * through repository.
     */
    val firestore = FirebaseFirestore.getInstance()

    /**
     * Also exposed as authManager for the account tasks.
     */
    val authRepository = AuthLogoutHelper(auth)
    private val log = LogProvider.create()
    /**
     * Holds the LabelStringBuilder observer of the user's own profile document. init and
     * observeCurrentUser both cancel it before relaunching, so one copy listens.
     */
    private var floatingLikesJob: Job? = null
    /**
     * Holds the DatingTaskCoroutine kind 12 job that init launches, cancelled just before it is
     * replaced.
     */
    private var floatingGiftsJob: Job? = null

    /**
     * PK matching job; cancelPendingJob and activatePkSession both cancel it and set it to null.
     */
    var pkMatchJob: Job? = null
    /**
     * clearPkSession sets this true, and activatePkSession sets it back to false right after
     * calling clearPkSession, just before it writes the new session.
     */
    var pkSessionEnded: Boolean = false
    /**
     * The id and timestamp of the last gift message shown as an overlay. applyLiveChatMessages
     * plays a gift only when its id differs and its timestamp is strictly later, so a chat list
     * delivered again does not replay the gift.
     */
    var lastGiftMessageId: String? = null
    var lastGiftTimestamp: Long = 0L

    // Incoming gift messages are not shown as overlays before this time.
    var giftOverlayBlockedUntil: Long = 0L




    var backgroundJob: Job? = null
    var sessionListener: ListenerRegistration? = null
    var diamondResellersListener: ListenerRegistration? = null
    var pollingJob: Job? = null
    /**
     * startRoom's observers: kind 8 live chat here, kind 9 stream document in roomListenerJob,
     * kind 10 audio party stage in roomCollectorJob, and kinds 11 and 12 in the two optional jobs.
     */
    var roomObserverJob: Job? = null
    // The room's first observer, the job MainActivity's room intent cancels as roomJob.
    val roomJob: Job? get() = roomObserverJob
    var roomListenerJob: Job? = null
    var roomCollectorJob: Job? = null
    var optionalRoomJob: Job? = null
    var optionalRoomSyncJob: Job? = null
    /**
     * Observer of a call document (ObserveTask kind 3). observeCall replaces it, and endCall
     * cancels it before clearing the call state.
     */
    var callJob: Job? = null
    // The lower bound of the room chat that listenWebRtc reads: the same value as webRtcMinTimestampMs.
    var lastGiftCheckMillis: Long
        get() = webRtcMinTimestampMs
        set(value) { webRtcMinTimestampMs = value }
    /**
     * Observer of the open chat partner's profile (ObserveTask kind 13). fetchProfile cancels it
     * before it looks up the new partner and relaunches it afterwards; release cancels it and sets
     * it to null.
     */
    var heartbeatJob: Job? = null
    var cachedFlag: Boolean? = null
    var giftsFlow: Job? = null
    var activeJob: Job? = null
    var pendingAction: PendingAction? = null
    var activeRoomId: String? = null
    /**
     * LoadTask observer started by observeUser; each call cancels the previous one, so one profile
     * is cached live at a time.
     */
    var userJob: Job? = null
    /**
     * ViewModelTask reload of the live users. refreshLiveData cancels a reload still running
     * before it starts a new one.
     */
    var refreshJob: Job? = null
    var isLoading = false
    var timerJob: Job? = null
    var watchJob: Job? = null
    var selectedUserId: String? = null


    /**
     * Live-signal listeners added by observeLiveSignals, each with the Realtime Database reference
     * it listens on; removeLiveSignalsListeners detaches them and empties the list.
     */
    val activeCallJobs = ArrayList<SignalListenerEntry>()
    var refreshStateJob: Job? = null
    var syncJob: Job? = null



    fun setDiscoverTab(tab: Int) {
        // Positional state copy; the trailing masks mark which fields keep their current value.
        stateFlow.update { state ->
            if (tab != 1) {
                // Chosen when the new tab is not 1. Unlike the branch below, it passes
                // LiveDiscoverSurface.MAIN and LiveDiscoverLiveFilter.ALL and a different mask, so
                // those two live-discover values are written only when leaving for another tab.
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
        stateFlow.update { state ->
            DatingUiState.copy(state, null, null, null, false, false, false, null, false, null, null, null, false, false,
                0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null, null,
                false, 0, 0, null, null, false, 0L, null, null, null, null, false, true, null, 0, null, null, null,
                null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0, null, false,
                null, false, null, false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null,
                false, null, null, null, null, null, null, 0L, null, null, null, null, null, false, null, null, false,
                false, null, null, null, false, false, null, 0L, false, false, 0L, -1, -10485761, -1, -1, 15)
        }
        // The state change above comes first, so the screen reacts before the network round-trip.
        // CredentialSignInTask signs in, then runs SessionCoroutine in the same coroutine, and on
        // failure sets isLoading false and a loginError.
        viewModelScope.launch(block = CredentialSignInTask(this, credential, null))
    }

    fun cancelPkSearch() {
        val stateFlow = this.stateFlow
        val currentUserId = stateFlow.value.currentUser?.id
        // The method stops only when neither the state's user nor Firebase Auth has an id. Either
        // one is enough to go on, and the id itself is not used afterwards.
        if (currentUserId.isNullOrBlank()) {
            val uid = auth.currentUser?.uid
            if (uid.isNullOrBlank()) {
                return
            }
        }
        // startChat(null) detaches both live-signal listeners and cancels the open chat's jobs,
        // then relaunches ChatStartTask with no partner.
        startChat(null)
        // Puts callState back to IDLE and stores the PK search cancelled message through the
        // positional copy.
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
        refreshJob?.cancel()
        // Cancel-then-launch: a reload still in flight is cancelled, so the older query cannot
        // overwrite liveUsers after the newer one.
        refreshJob = viewModelScope.launch(block = ViewModelTask(this, null, 9))
    }

    fun requestPkRematch() {
        val stateFlow = this.stateFlow
        val state = stateFlow.value
        // Repeated requests stop here while isPkRematchInProgress is set. The next check requires
        // a session that has ended with an outcome and pkRematchAvailable true.
        if (state.isPkRematchInProgress) {
            return
        }
        val session = state.pkBattleSession
        if (session == null || !session.battleEnded || session.outcome == null || !state.pkRematchAvailable) {
            return
        }
        // The caller is identified by the Firebase uid, falling back to the state's user id. Both
        // are trimmed, so padded ids still compare equal to the session's trimmed host id.
        var currentUserId = auth.currentUser?.uid?.trim() ?: ""
        if (currentUserId.isBlank()) {
            currentUserId = state.currentUser?.id?.trim() ?: ""
        }
        val hostId = session.hostUserId.trim()
        val guestId = session.guestUserId.trim()
        // Only the host of a finished battle with a real guest starts a rematch.
        if (!currentUserId.isBlank() && currentUserId == hostId && !guestId.isBlank() && guestId != currentUserId) {
            // The same room-id helper that completeSession and PkBattleListener use, so the
            // rematch room is derived the same way from the host and guest ids.
            val battleKey = FirebaseService.buildPkRoomId(hostId, guestId)
            // Clamps the previous battle length to 60..3600 seconds: a stored 30 becomes 60, and
            // 5400 becomes 3600.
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
            // Launched after the state update, so the screen shows the request before the server
            // write completes.
            viewModelScope.launch(block = PkBattlePublisher(this, hostId, guestId, battleKey, hostId, durationSeconds, null, 2))
        }
    }

    fun observeCall(callId: String) {
        // Only ids built like buildCallId's, with the call_ prefix, are observed. listenWebRtc
        // calls this with every room id, so pk_room_ ids and plain stream ids are ignored here.
        if (!callId.startsWith("call_")) {
            return
        }
        callJob?.cancel()
        // ObserveTask kind 3 maps the call document's status to callState. Cancelling the old job
        // first removes its snapshot listener through holdRegistration.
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
        userJob?.cancel()
        // LoadTask keeps the profile in profileCache under userId and refreshes selectedProfile
        // when it shows the same user.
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
        // The WebRTC listener jobs and the live-room chat jobs stop first, so the previous room's
        // signals and chat stop writing into the state before the new room's observers start.
        cancelListenerJobs()
        cancelCallJobs()
        roomObserverJob?.cancel()
        // Each observer holds its snapshot listener for the life of its job; cancelling before
        // each launch keeps one listener per kind.
        roomObserverJob = viewModelScope.launch(block = ObserveTask(8, null, this, roomId))
        roomListenerJob?.cancel()
        roomListenerJob = viewModelScope.launch(block = ObserveTask(9, null, this, roomId))
        roomCollectorJob?.cancel()
        roomCollectorJob = viewModelScope.launch(block = ObserveTask(10, null, this, roomId))
        optionalRoomJob?.cancel()
        val stateFlow = this.stateFlow
        // The viewer list (kind 11) and the PK scoring (kind 12) start only when observeExtras is
        // set. Otherwise the fields are set to null, so later cancels find nothing to stop.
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
        // Rejects blank ids and the literal placeholder text {userId}; initiateCall applies the
        // same two checks.
        if (!targetId.isBlank() && targetId != "{userId}") {
            Log.d("CHAT_DEBUG", "Fetching profile for ID: $targetId")
            // The previous partner's profile observer stops before the lookup, and a new one is
            // launched at the end for the new target.
            heartbeatJob?.cancel()
            val stateFlow = this.stateFlow
            // The profile is taken from liveUsers first, then from discoverProfiles. Inside the
            // update, the existing chat partner profile is reused only when its id matches the
            // target.
            val profile: UserProfile? = stateFlow.value.liveUsers.firstOrNull { it.id == targetId }
                ?: stateFlow.value.discoverProfiles.firstOrNull { it.id == targetId }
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
            // ProfileFetchTask returns at once when a profile was found in the lists. Otherwise it
            // fetches the profile and sets chatPartnerProfile only if selectedMessagePartnerId
            // still equals the target, so a late result for an old chat is dropped.
            viewModelScope.launch(block = ProfileFetchTask(profile, this, targetId, null))
            // Live updates of the same profile; kind 13 also writes only while
            // selectedMessagePartnerId matches the target.
            heartbeatJob = viewModelScope.launch(block = ObserveTask(13, null, this, targetId))
            return
        }
        Log.e("CHAT_DEBUG", "startObservingMessages: invalid uid='$userId'")
    }

    fun startChat(partnerId: String?) {
        detachMediaListener()
        detachCallListener()
        activeJob?.cancel()
        activeJob = null
        giftsFlow?.cancel()
        // The uid comes from Firebase Auth first and from the state's user second. With neither,
        // the listeners above are still detached and the jobs cancelled, but no new chat job
        // starts.
        var currentUserId = auth.currentUser?.uid?.trim() ?: ""
        if (currentUserId.isBlank()) {
            currentUserId = stateFlow.value.currentUser?.id?.trim() ?: ""
        }
        if (currentUserId.isBlank()) {
            return
        }
        // ChatStartTask marks the partner as the open chat and listens to its messages until the
        // next startChat cancels activeJob.
        activeJob = viewModelScope.launch(block = ChatStartTask(partnerId, this, currentUserId, null, 0))
    }

    /**
     * Live-signal listener entries that eventLiveSignalsBinding removes, each under runCatching,
     * before emptying the list.
     */
    private val initialGiftCount = mutableListOf<SignalListenerEntry>()

    /**
     * mediaController and mediaStreamId form a pair. detachMediaListener removes the listener from
     * that stream only when both are set, then clears both.
     */
    private var mediaController: ChildEventListener? = null
    private var mediaStreamId: String? = null

    /**
     * callListener and currentStreamId form a pair handled the same way by detachCallListener.
     */
    private var callListener: ChildEventListener? = null
    private var profileStateFlow: Job? = null
    var currentStreamId: String? = null

    /** The discover filter last applied: its gender, its key text and its premium flag (toggleValue). */
    @JvmField var genderValue: String? = null
    @JvmField var aboutValue: String? = null
    @JvmField var toggleValue: Boolean? = null
    /**
     * Another name for toggleValue. clearLiveSession reads it together with genderValue to reload
     * discover after a live session ends.
     */
    private var isPremiumUser: Boolean?
        get() = toggleValue
        set(value) { toggleValue = value }
    private var lastError: String? = null

    /**
     * Cleared by cancelSignalingJobs.
     */
    var pendingRoomId: String? = null

    /**
     * Set to false by listenWebRtc and by startCallSession(Int?).
     */
    private var isMatchActive: Boolean = false

    // Start of the current WebRTC signaling window; 0 means no lower bound.
    private var webRtcMinTimestampMs: Long = 0L
    /**
     * Per-window signal bookkeeping, reset together each time listenWebRtc opens a new signaling
     * window.
     */
    private var lastSignalId: String? = null
    private var lastSignalTimestampMs: Long = 0L
    private var lastCandidateTimestampMs: Long = 0L

    // WebRTC signaling jobs
    private var webRtcSignalsJob: Job? = null
    /**
     * Jobs listenWebRtc starts; cancelListenerJobs cancels all four and sets them to null.
     */
    private var webRtcPeerJob: Job? = null
    private var hostPresenceJob: Job? = null
    private var webRtcIceJob: Job? = null

    // Live room jobs
    private var chatStateFlow: Job? = null
    /**
     * Live-room jobs that cancelCallJobs cancels and sets to null together; it also empties the
     * live chat and signals they fed.
     */
    private var guestJob2: Job? = null
    private var likesStateFlow: Job? = null
    private var followStateFlow: Job? = null
    private var countdownJob: Job? = null

    // Audio party / live signals jobs
    private var boostStateFlow: Job? = null
    /**
     * Cancelled and set to null by cancelSignalingJobs, together with profileStateFlow and
     * boostStateFlow.
     */
    private var coinStateFlow: Job? = null
    private var followJob: Job? = null
    private var giftJob: Job? = null

    /**
     * The random PK search. startRandomPk does not start a second search while this job is active.
     */
    private var randomPkJob: Job? = null
    var pkBattleJob: Job? = null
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


    fun startRandomPk(mode: Int) {
        // Three guards keep a single search: the isPkSearching flag, a randomPkJob still active,
        // and a profile in the state. Without a profile the call returns silently.
        if (stateFlow.value.isPkSearching) return
        val running = randomPkJob
        if (running != null && running.isActive) return
        val user = stateFlow.value.currentUser ?: return
        // A profile with a blank id reports PK as unavailable instead of searching.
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
        // The searching flag is set before the job launches. update runs synchronously, so a
        // second call made before the coroutine starts already sees isPkSearching and returns.
        stateFlow.update {
            val session = it.pkBattleSession
            // A finished battle is dropped from the state so the new search starts from a clean
            // battle view; a battle still running is kept.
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
        // At this point randomPkJob is null or finished, so this cancel only drops a completed
        // reference before the new job replaces it.
        randomPkJob?.cancel()
        randomPkJob = viewModelScope.launch { DatingViewModelCoroutine(this@DatingViewModel, user).startRandomPk(repository, mode) }
    }

    fun resetMatchState() {
        // Only streamError is cleared; the other match fields stay as they are.
        stateFlow.update { it.copy(streamError = null) }
    }

    fun listenDiamondResellers() {
        // Removing the old registration first keeps a single snapshot listener, however often this
        // is called.
        diamondResellersListener?.remove()
        diamondResellersListener =
            firestore.collection("diamondResellers")
                .whereEqualTo("status", "active")
                .orderBy("order", Query.Direction.ASCENDING)
                .addSnapshotListener { snapshot, err ->
                    if (err != null) {
                        // On a listener error the last delivered list stays in the state
                        // unchanged.
                        return@addSnapshotListener
                    }
                    // Documents that fail to map are dropped, and each kept reseller takes its
                    // Firestore document id in place of any stored id. A null snapshot yields an
                    // empty list.
                    val list =
                        snapshot?.documents?.mapNotNull { doc ->
                            doc.toObject(DiamondRechargeReseller::class.java)?.copy(id = doc.id)
                        }.orEmpty()
                    stateFlow.update { it.copy(diamondResellers = list) }
                }
    }

    fun resetStreamState() {
        // Clears only the viewer list, the top gifters and the summary; the other stream fields
        // stay.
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
        // Both ids are required; when either is blank, nothing is cancelled or started.
        if (roomId.isBlank() || hostId.isBlank()) return
        if (!preserveSolo) {
            val isPkSignaling = roomId.startsWith("pk_room_")
            // PK rooms signal through the host's stream document.
            val streamDocId = if (isPkSignaling) hostId else roomId
            // Captured before the cancels below, so the collector still receives the previous
            // window start when it resolves the new one.
            val previousMinTimestampMs = webRtcMinTimestampMs
            // Full teardown on this path: WebRTC listener jobs, then the audio party and
            // live-signal jobs, then the live chat jobs. cancelSignalingJobs and cancelCallJobs
            // also reset their parts of the state.
            cancelListenerJobs()
            cancelSignalingJobs()
            cancelCallJobs()
            isMatchActive = false
            // Only non-PK rooms whose document id starts with call_ count as one-to-one calls, so
            // a PK room is not treated as a call here.
            val isCall = !isPkSignaling && streamDocId.startsWith("call_")
            val state = stateFlow.value
            val uid = auth.currentUser?.uid?.trim().orEmpty()
            // The user hosts the PK only when signed in as hostId and live in a room tied to
            // hostId through liveRoomId, the profile's liveRoomId or the profile id. For example,
            // uid u1, hostId u1, isLive true and liveRoomId u1 give true.
            val isPkHost =
                if (isPkSignaling && uid.length > 0 && hostId == uid) {
                    val user = state.currentUser
                    state.isLive &&
                        (state.liveRoomId == hostId || user?.liveRoomId == hostId || user?.id == hostId)
                } else {
                    false
                }
            // Wall-clock join time, handed to the collector for resolving the signal window.
            val joinWallMs = System.currentTimeMillis()
            Log.i(
                "CALL_CHAT",
                "listenWebRtc streamDocId=" + streamDocId + " roomId=" + roomId + " joinWallMs=" + joinWallMs +
                    " pkSignaling=" + isPkSignaling + " (minTs resolved inside collector job)",
            )
            // Reset so the new collector starts with empty bookkeeping instead of the previous
            // window's last signal and candidate times.
            lastSignalId = null
            lastSignalTimestampMs = 0L
            lastCandidateTimestampMs = 0L
            // Old signals leave the state before the new collector delivers any.
            stateFlow.update { it.copy(webRtcMessages = emptyList(), streamError = null) }
            webRtcSignalsJob =
                viewModelScope.launch {
                    ListenWebRtc(
                        isCall,
                        isPkHost,
                        previousMinTimestampMs,
                        isPkSignaling,
                        state,
                        this@DatingViewModel,
                        streamDocId,
                        joinWallMs,
                    ).listen()
                }
            // Peer media flags and host presence come from separate listeners, one on the call
            // document and one on the host's user document, each kept in its own field.
            webRtcPeerJob = viewModelScope.launch { collectPeerSignals(streamDocId, hostId, isPkSignaling) }
            hostPresenceJob = viewModelScope.launch { watchHostPresence(hostId) }
            // The job that registers in the call document's participants is not stored, so
            // cancelListenerJobs does not stop it; it ends when its one write completes.
            viewModelScope.launch { joinSignalingRoom(streamDocId, hostId) }
            // observeCall ignores ids without the call_ prefix, so only call rooms get a
            // call-state observer.
            observeCall(roomId)
            return
        }

        // preserveSolo path: only the WebRTC listener jobs stop. The audio party, live-signal and
        // live chat jobs keep running, except chatStateFlow, which is stopped below for non-PK
        // rooms.
        cancelListenerJobs()
        isMatchActive = false
        observeCall(roomId)
        // For a pk_room_ id this path ends after observeCall, and no signal collector starts.
        val isPkSignaling = roomId.startsWith("pk_room_")
        if (!isPkSignaling) {
            chatStateFlow?.cancel()
            chatStateFlow = null
            // Call rooms read their whole signal history (lower bound 0). Any other room reads
            // only signals from now on; for example, a room joined at time t reads timestamps of t
            // or later.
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
            // collectSoloSignals reads webRtcMinTimestampMs, set just above, as its lower bound.
            webRtcSignalsJob = viewModelScope.launch { collectSoloSignals(roomId) }
            viewModelScope.launch { joinSoloSignaling(roomId, hostId) }
            return
        }
    }

    fun eventLiveSignalsBinding() {
        // Each removal is wrapped, so a failing listener is logged and the rest are still removed
        // before the list is emptied.
        for (entry in initialGiftCount) {
            val failure = runCatching { entry.query.removeEventListener(entry.listener) }.exceptionOrNull()
            if (failure != null) {
                Log.w("FirebaseService", "removeLiveSignalsListener failed", failure)
            }
        }
        initialGiftCount.clear()
    }

    fun cancelSignalingJobs() {
        // Also clears the pending room. The jobs are set to null after cancelling, so later
        // isActive checks find nothing running, and the audio party state, live signals and seat
        // flag go back to their defaults.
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
                audioPartyStream = AudioPartyStreamState(),
                liveSignals = emptyList(),
                streamError = null,
                isAudioPartySeated = false,
            )
        }
    }

    fun detachCallListener() {
        val streamId = currentStreamId
        if (streamId != null) {
            val listener = callListener
            if (listener != null) {
                repository.removeLiveSignalsListener(streamId, listener)
            }
        }
        // The fields are cleared even when nothing was registered, so a second call does nothing.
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

        // Clears the chat, signals and error these jobs fed, so the screen keeps nothing from the
        // old room.
        stateFlow.update {
            it.copy(
                liveChatMessages = emptyList(),
                liveSignals = emptyList(),
                streamError = null,
            )
        }
    }

    fun detachMediaListener() {
        val streamId = mediaStreamId
        if (streamId != null) {
            val listener = mediaController
            if (listener != null) {
                repository.removeLiveSignalsListener(streamId, listener)
            }
        }
        mediaController = null
        mediaStreamId = null
    }

    fun clearLiveSession() {
        // The host id, the seat count and the discover filter are read before anything is cleared.
        // At least one seat is assumed, so an empty stage still gives 1.
        val hostId = stateFlow.value.liveHostProfile?.id
        val seatCount = stateFlow.value.audioPartyStream.seats.size.coerceAtLeast(1)
        val cachedGender = genderValue
        val cachedPremium = isPremiumUser

        // The cached filter is cleared, so a later call does not reload discover again unless the
        // filter is set anew.
        genderValue = null
        lastError = null
        isPremiumUser = null

        cancelSignalingJobs()

        // Removes the stored pending viewer stream id from the live cleanup preferences; skipped
        // when the app context has not been set yet.
        DatingApp.appContext?.let { context ->
            context.applicationContext.getSharedPreferences("zipper_live_cleanup_v1", 0).edit()
                .remove("pending_viewer_stream_id").apply()
        }

        // Puts the watch and host state back to defaults, for example ten audio party guest slots
        // and canGoLive true.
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
                audioPartyStream = AudioPartyStreamState(),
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
        // The seats are released in the background with the seat count captured above, because the
        // state's stage has just been reset.
        if (hostId != null) {
            viewModelScope.launch { releaseAudioPartySlotsForHost(hostId, seatCount) }
        }
        // Discover reloads only when both the cached gender and the premium flag were set before
        // the clear.
        if (cachedGender != null && cachedPremium != null) {
            val uid = auth.currentUser?.uid?.trim().orEmpty()
            viewModelScope.launch { refreshDiscover(cachedGender, cachedPremium, uid) }
        }
    }

    /**
     * Stops the observers, listeners and registrations this class holds in its fields.
     * clearSessionState calls it before replacing the whole state with defaults.
     */
    fun release() {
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
        // Firestore registrations held directly, not through a job, are removed here and set to
        // null.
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
        // Does nothing unless a PK battle is flagged active; the battle job is cancelled before
        // any room lookup.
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
                ?: session?.let { FirebaseService.buildPkRoomId(it.hostUserId, it.guestUserId) }
        val hostId = session?.hostUserId?.trim()?.takeIf { it.length > 0 }
        // syncPkState first recomputes the PK flags from the session, and the next line turns
        // isPkBattleActive off whatever the session says.
        syncPkState()
        stateFlow.update { it.copy(isPkBattleActive = false) }
        // The server-side leave runs only when some room id was found; with none, only the local
        // state changes.
        if (roomId != null && !roomId.isBlank()) {
            viewModelScope.launch { leavePkBattle(roomId, hostId) }
        }
    }

    var autoPlayJob: Job? = null

    var hostJob: Job? = null
    private var filterStateFlow: Job? = null
    private var blockedUserIds2: Set<String>? = null
    private var callJob2: Job? = null

    suspend fun updateSignInEmail(newEmail: String) {
        // Does nothing when signed out, when the new address is blank, or when it equals the
        // current one, ignoring case and surrounding spaces.
        val user = auth.currentUser ?: return
        val normalized = newEmail.trim()
        if (normalized.isEmpty()) return
        if (normalized.equals(user.email.orEmpty().trim(), ignoreCase = true)) return

        // Prefer the verification link flow; fall back to a direct update when it is unavailable.
        val pendingVerification = try {
            user.verifyBeforeUpdateEmail(normalized).await()
            true
        } catch (error: Throwable) {
            Log.d("DatingViewModel", "verifyBeforeUpdateEmail skipped/failed: ${error.message}")
            false
        }

        if (pendingVerification) {
            stateFlow.update {
                it.copy(
                    successMessage = "We sent a verification link to $normalized. Open it to finish changing your sign-in email."
                )
            }
        } else {
            try {
                // Direct update, reached only when the verification link could not be sent. A
                // failure keeps the saved profile but warns that the sign-in email may be
                // unchanged.
                user.updateEmail(normalized).await()
            } catch (error: Throwable) {
                Log.w("DatingViewModel", "updateEmail failed", error)
                stateFlow.update {
                    it.copy(
                        errorMessage = "Profile saved. Sign-in email may be unchanged: ${error.message}"
                    )
                }
            }
        }

        // Refresh the signed-in user; failures are ignored.
        runCatching { auth.currentUser?.reload()?.await() }
    }

    /**
     * Ends the current call or PK link on this device. It opens the chat with the opponent found
     * before the reset, bills a paid call when this side is the streamer, clears the call and PK
     * state, and cleans up the PK pair.
     */
    fun startCallSession(callRemainingSeconds: Int?) {
        val isWebRtcCall = stateFlow.value.isWebRtcCall
        val motionState = ConnectionState.CONNECTING
        callJob2?.cancel()
        val stateValue = stateFlow.value
        // findOpponentId reads the state before the reset below, while the call partner and the PK
        // session are still there.
        startChat(this.findOpponentId(stateValue))
        val activeCallSeconds = callRemainingSeconds?.takeIf { it > 0 }
        val isStreamer = stateValue.webRtcCallIsStreamer
        val activeCallPartner = stateValue.activeCallPartner
        val firebaseUid = auth.currentUser?.uid
        // Billing needs remaining seconds, this side as streamer, a known partner and uid, and a
        // call that is not a free teaser.
        if (
            activeCallSeconds != null &&
            isStreamer &&
            activeCallPartner != null &&
            firebaseUid != null &&
            !stateValue.isFreeTeaserCall
        ) {
            // The per-minute rate is the partner's custom video or audio price, else 1500 for
            // video and 1000 for audio. For example, a 125-second audio call at the default rate
            // is billed by CallSetupCoroutine as 3 minutes, 3000 credits.
            val creditsPerMinute =
                if (stateValue.isVideoCallActive) {
                    activeCallPartner.customVideoPrice ?: 1500
                } else {
                    activeCallPartner.customAudioPrice ?: 1000
                }
            viewModelScope.launch(
                block = CallSetupCoroutine(
                    this,
                    firebaseUid,
                    activeCallPartner,
                    activeCallSeconds,
                    creditsPerMinute,
                    null,
                    if (isWebRtcCall) 1 else 0
                )
            )
        } else {
            // Without billing the profile is still reloaded, as CallSetupCoroutine also does after
            // charging.
            loadCurrentUserData()
        }
        val state = stateFlow.value
        // The PK ids are captured before the update below removes the session; a missing guest
        // becomes an empty string.
        val pkSession = state.pkBattleSession
        val pkHostId = pkSession?.hostUserId?.trim().orEmpty()
        var pkGuestId = pkSession?.guestUserId?.trim()
        if (pkGuestId == null) {
            pkGuestId = ""
        }
        this.isMatchActive = false
        this.cancelListenerJobs()
        // Clears the call, live-invite and PK state in one update; only the WebRTC branch below
        // differs.
        stateFlow.update {
            val ended = it.copy(
                isMatching = false, callState = CallState.IDLE, connectionState = motionState, registrationError = null,
                remoteVideoEnabled = false, remoteAudioEnabled = false, remoteUid = 0,
                activeLiveSessionId = null, activeLiveJoinedParticipants = 0, incomingLiveInviteFromUserId = null,
                incomingLiveInviteSessionId = null, pendingLiveSessionId = null,
                liveFaceTrackedFrameCount = 0, liveFaceTrackingActive = false,
                pkBattleSession = null, joinedPkSessionId = null, pkMuteRemoteAudioForBroadcast = false,
                pkRemoteAudioUnmuteAtMs = 0L, pkOriginalRoomId = null, pkOverlayRemoteAudioPublishedForBattle = false,
                outgoingPkInviteToUserId = null, incomingPkInviteFromUserId = null, incomingPkInvitePartner = null
            )
            if (isWebRtcCall) {
                // Tear down the remote WebRTC view and keep it from remounting for a short moment.
                ended.copy(
                    pkRemoteWebRtcTeardownNonce = it.pkRemoteWebRtcTeardownNonce + 1,
                    skipWebRtcRemoteGraceOnce = true,
                    webRtcBlockRemoteMountUntilMs = SystemClock.elapsedRealtime() + 520L
                )
            } else {
                // Calls that are not WebRTC also empty the live participant list.
                ended.copy(liveParticipants = emptyList())
            }
        }
        // Kind 5 after a WebRTC call and kind 3 otherwise; no cleanup runs when there was no PK
        // host.
        if (!pkHostId.isBlank()) {
            viewModelScope.launch(
                block = PkSessionCleanupCoroutine(this, pkHostId, pkGuestId, null, if (isWebRtcCall) 5 else 3)
            )
        }
    }

    fun endPkBattle() {
        val value = stateFlow.value
        val pkSession = value.pkBattleSession
        val pkHostId = pkSession?.hostUserId?.trim().orEmpty()
        val pkGuestId = pkSession?.guestUserId?.trim().orEmpty()
        val currentProfile = value.currentUser
        // findOpponentId sees the state before the update below clears the PK session.
        startChat(this.findOpponentId(value))
        // Go back to the room that hosted the battle, falling back to the user's own id.
        val roomId = value.pkOriginalRoomId
            ?: value.liveRoomId
            ?: currentProfile?.id
            ?: auth.currentUser?.uid
            ?: UUID.randomUUID().toString()
        // Only the WebRTC listener jobs stop; the live chat and audio party jobs keep running for
        // the solo stream.
        this.cancelListenerJobs()
        // The local profile is marked live in the return room. It is null when the state has no
        // current user, and then nothing is restored on the server.
        val soloProfile = currentProfile?.copy(isLive = true, liveRoomId = roomId)
        stateFlow.update {
            it.copy(
                currentUser = soloProfile ?: it.currentUser,
                callState = CallState.IDLE,
                isLive = true,
                liveRoomId = roomId,
                liveParticipants = emptyList(),
                pkBattleSession = null,
                pkOriginalRoomId = null,
                liveStatusMessage = "PK ended. Back to solo live."
            )
        }
        if (soloProfile != null) {
            viewModelScope.launch(block = SoloLiveRestoreCoroutine(this, soloProfile, roomId, null))
        }
        if (!pkHostId.isBlank()) {
            // Kind 4 cleanup of the PK pair, launched only when the session had a host.
            viewModelScope.launch(block = PkSessionCleanupCoroutine(this, pkHostId, pkGuestId, null, 4))
        }
    }

    fun toggleFollow(user: UserProfile) {
        // boostStateFlow holds the server follow call of the previous tap, and a new tap is
        // ignored while it runs. Taps are also ignored while loading, as a guest and on one's own
        // profile.
        if (boostStateFlow?.isActive == true) return
        val uid = auth.currentUser?.uid ?: return
        if (stateFlow.value.isLoading) return
        if (stateFlow.value.currentUser?.isGuest == true) return
        if (uid == user.id) return
        val currentProfile = stateFlow.value.currentUser ?: return
        // Following is judged from either the user's followingIds or the followedProfiles list, so
        // a user present in only one of them still counts as followed.
        val isFollowing =
            currentProfile.followingIds.toSet().contains(user.id) ||
                stateFlow.value.followedProfiles.any { it.id == user.id }
        val profiles = stateFlow.value.profiles
        // The new following list adds the id when not following, without duplicating it, or
        // removes every copy when following; for example, [a, b] unfollowing b gives [a].
        val followingIds =
            if (!isFollowing) {
                if (currentProfile.followingIds.contains(user.id)) {
                    currentProfile.followingIds
                } else {
                    currentProfile.followingIds + user.id
                }
            } else {
                currentProfile.followingIds.filter { it != user.id }
            }
        val updatedProfile = currentProfile.copy(followingIds = followingIds)
        // Apply the change locally before the server call finishes.
        val updatedProfiles = profiles.map { profile ->
            if (profile.id == user.id) {
                // The target's follower list gains or loses the current uid; remove drops only the
                // first copy.
                val followerIds = profile.followerIds.toMutableList()
                if (!isFollowing) {
                    if (!followerIds.contains(uid)) {
                        followerIds.add(uid)
                    }
                } else {
                    followerIds.remove(uid)
                }
                profile.copy(followerIds = followerIds)
            } else {
                profile
            }
        }
        stateFlow.update {
            // normalizeState rebuilds followedProfiles and the other social lists from the new
            // ids, so they match the toggled state.
            normalizeState(it.copy(currentUser = updatedProfile, profiles = updatedProfiles))
        }
        // ToggleFollowRunner gets the profile and the list from before the local change, together
        // with the direction of the toggle.
        boostStateFlow = viewModelScope.launch(
            block = ToggleFollowRunner(
                this,
                uid,
                user,
                !isFollowing,
                currentProfile,
                profiles,
                null
            )
        )
    }

    private var gameSubscription: kotlinx.coroutines.Job? = null
    private var costSubscription: kotlinx.coroutines.Job? = null
    private var battleStateFlow: kotlinx.coroutines.Job? = null
    private var profileSubscription: kotlinx.coroutines.Job? = null
    private var hostStateFlow: kotlinx.coroutines.Job? = null
    private var audienceSubscription: kotlinx.coroutines.Job? = null
    private var liveSessionJob: kotlinx.coroutines.Job? = null
    private var cameraSubscription: kotlinx.coroutines.Job? = null
    private var pkStateJob: kotlinx.coroutines.Job? = null
    private var outgoingCallJob: kotlinx.coroutines.Job? = null
    private var liveStateJob: kotlinx.coroutines.Job? = null

    private var locationSynced = false
    private var lastTokenErrorAtMs: Long = 0L
    var hasPendingCall: Boolean = false
    var giftCooldownUntil = 0L


    /**
     * Restarts only jobs that are missing or finished, so repeated calls do not add listeners; the
     * settings load at the end runs on every call.
     */
    fun ensureJobs() {
        if (gameSubscription?.isActive != true) {
            gameSubscription?.cancel()
            // collectGameUpdates returns at once when no battle is in the state, leaving a
            // finished job that the next ensureJobs call relaunches.
            gameSubscription = viewModelScope.launch { collectGameUpdates() }
        }
        if (costSubscription?.isActive != true) {
            costSubscription?.cancel()
            costSubscription = viewModelScope.launch { collectCostUpdates() }
        }
        if (liveStateJob?.isActive != true) {
            restartLiveStateJob()
        }
        getRelevantSettings()
    }

    /**
     * Toggles live: a user who is not live goes live, and a live user goes offline. The change is
     * shown at once and written in the background by syncLiveStatus, which restores the old values
     * on failure.
     */
    fun goLive(isAudioOnly: Boolean) {
        val before = stateFlow.value
        val u = before.currentUser
        // A GIRL profile without approved call verification cannot go live; other roles, or no
        // profile in the state, pass.
        if (u != null && u.role == UserRole.GIRL && !u.isCallVerificationApproved) {
            stateFlow.update {
                it.copy(
                    errorMessage = "Face verification required to start live session.",
                )
            }
            return
        }
        val firebaseUser = auth.currentUser ?: run {
            stateFlow.update {
                it.copy(
                    errorMessage = "Sign in required to go live.",
                )
            }
            return
        }
        val uid = firebaseUser.uid
        // Update the UI state first, then sync in the background.
        val optimisticLive = !before.isLive
        // Going live uses the user's uid as the room id; stopping uses null. For example, uid u1
        // going live gives isLive true, liveStreamId u1 and currentRoomId u1.
        val optimisticTarget = if (optimisticLive) uid else null
        val optimisticUser = u?.copy(
            isLive = optimisticLive,
            liveStreamId = optimisticTarget,
        )
        val wasLive = before.isLive
        // Audio-only applies only when going live; stopping always clears the two audio flags.
        val audioOnlyLive = optimisticLive && isAudioOnly
        if (optimisticLive) {
            liveSessionJob?.cancel(); liveSessionJob = null
            stopAndGoOffline()
        }
        // Any pending incoming call is dropped before the state switches.
        updateIncomingCall(null)
        stateFlow.update {
            it.copy(
                callState = CallState.IDLE,
                liveConnectionState = LiveConnectionState.CONNECTING,
            ).copy(
                isLive = !wasLive,
                currentUser = optimisticUser ?: it.currentUser,
                isLiveAudioOnly = audioOnlyLive,
                isAudioPartyLive = audioOnlyLive,
                currentRoomId = optimisticTarget,
            )
        }
        // The seat count is read after the update and passed to syncLiveStatus for an audio
        // party's stream document.
        val seatSnapshot = stateFlow.value.audioPartySeatCount
        viewModelScope.launch {
            syncLiveStatus(optimisticLive, before, audioOnlyLive, uid, optimisticTarget, optimisticUser, seatSnapshot)
        }
    }

    fun refreshOwnProfile() {
        val uid = auth.currentUser?.uid ?: return
        // Runs only while live; the room is the current room, or the uid when none is set.
        if (!stateFlow.value.isLive) return
        val roomId = stateFlow.value.currentRoomId ?: uid
        viewModelScope.launch {
            ensureLivePublished(uid, roomId)
        }
    }

    /**
     * Saves the user's last known location when not in guest or anonymous mode.
     */
    fun loadLastLocation(context: Context) {
        // The location is saved once per init: saveEntry sets locationSynced, and init resets it.
        if (locationSynced) return
        val uid = auth.currentUser?.uid ?: return
        if (stateFlow.value.isGuest || auth.currentUser?.isAnonymous == true) return

        // Coarse location permission is enough. Without it nothing is requested and locationSynced
        // stays false, so a later call can try again.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return

        val appContext = context.applicationContext
        // The success callback captures the application context, not the context passed in.
        LocationServices.getFusedLocationProviderClient(appContext)
            .lastLocation
            .addOnSuccessListener { location ->
                location ?: return@addOnSuccessListener
                val lat = location.latitude
                val lng = location.longitude
                // A null last location returns before this line and leaves locationSynced false.
                saveEntry(appContext, uid, lat, lng)
            }
    }

    fun restartLiveStateJob() {
        liveStateJob?.cancel()
        // Relaunching cancels the old observeLiveState collector first. The sticker load beside it
        // starts the gift listeners only when no gifts are loaded.
        liveStateJob = viewModelScope.launch { observeLiveState() }
        viewModelScope.launch {
            loadChatStickers()
        }
    }

    fun refreshFilteredProfiles() {
        stateFlow.update {
            // The current user is ranked together with the other profiles. The ten with the most
            // followers are kept, ties in their original order since sortedWith is stable; with 12
            // entries, the two with the fewest followers drop out.
            val list = (it.currentUser?.let { user -> listOf(user) } ?: emptyList()) + it.profiles
            it.copy(
                filteredProfiles = list
                    .sortedWith(compareByDescending<UserProfile> { profile -> profile.followerIds.size })
                    .take(10),
            )
        }
    }

    /** Opens a chat with the given profile unless the user is a guest or it is the user's own profile. */
    fun beginChatFromProfile(profileId: String, displayName: String) {
        val me = auth.currentUser?.uid ?: return
        val st = stateFlow.value
        if (st.isGuest || st.currentUser?.isGuest == true) return
        val otherId = profileId.trim()
        // Blank ids and the user's own id open nothing.
        if (otherId.isEmpty() || otherId == me) return
        viewModelScope.launch {
            // Sets the selected message partner and starts the chat; the returned chat id is not
            // used here.
            getOrCreateConversationId(otherId, displayName)
        }
    }

    fun init(context: Context) {
        // Resets the session before loading: release cancels the jobs, the state is replaced by
        // defaults, and the location may be saved again.
        hostUserId = null
        clearSessionState()
        locationSynced = false
        val appContext = context.applicationContext
        viewModelScope.launch {
            loadInitialData(appContext)
        }
    }

    fun selectProfile(profile: UserProfile, fromPipLayout: Boolean) {
        val appContext = DatingApp.appContext
        // Reopening the partner already being watched only bumps liveWatchSessionNonce and
        // notifies, leaving the observers and state as they are; the ids are compared trimmed.
        if (stateFlow.value.watchingLivePartner?.id?.trim().takeIf { !it.isNullOrEmpty() } == profile.id.trim()) {
            stateFlow.update { it.copy(liveWatchSessionNonce = it.liveWatchSessionNonce + 1) }
            viewModelScope.launch { notifyLiveWatchRestarted() }
            return
        }
        // Stops the user's own stream and the previous watch before switching partners.
        stopAndGoOffline()
        stopWatchingLive()
        currentStreamId = null
        joinedAtMs = 0L
        giftCooldownUntil = 0L
        // The new partner replaces all watch state: lists are emptied, the audio party is reset to
        // 10 seats, the local camera is off, the follower count is taken from the partner's
        // followerIds, and the session nonce goes up.
        stateFlow.update {
            it.copy(
                storyPosts = emptyList(),
                currentRoomId = profile.id,
                watchingLivePartner = profile,
                isWatchingLiveRemoteAudioOnly =
                    profile.isLive && profile.liveStreamAudioOnly,
                audioPartySeatCount = 10,
                isWatchingLiveLocalCameraOn = false,
                liveGiftOverlayEvents = emptyList(),
                liveCommentMessages = emptyList(),
                followerCount = profile.followerIds.size,
                watchingLiveAgoraChannel = "",
                watchingLiveAgoraUid = "",
                audioPartyStream = AudioPartyStreamState(),
                audioPartyOrganizerLastSyncAtMs = 0L,
                liveWatchSessionNonce = it.liveWatchSessionNonce + 1,
            )
        }
        val hostUid = profile.id
        stopAndGoOffline()
        stopWatchingLive()
        hasPendingCall = false
        currentStreamId = null
        joinedAtMs = 0L
        giftCooldownUntil = 0L
        val battleDeadline = System.currentTimeMillis()
        callJob2?.cancel()
        // Each host observer is cancelled and relaunched under its own field: latest battle, host
        // profile, PK scoring (kind 12), live chat (kind 8) and stream document (kind 9).
        // ObserveTask suspends inside these jobs, so cancelling a job removes its snapshot
        // listener.
        callJob2 = viewModelScope.launch { observeBattle(hostUid, battleDeadline) }
        hostStateFlow?.cancel()
        hostStateFlow = viewModelScope.launch { observeHostProfile(hostUid) }
        battleStateFlow?.cancel()
        battleStateFlow = viewModelScope.launch { observeBattleState(hostUid) }
        profileStateFlow?.cancel()
        profileStateFlow = viewModelScope.launch { observeLiveComments(hostUid) }
        pkStateJob?.cancel()
        pkStateJob = viewModelScope.launch { observePkState(hostUid) }
        // Only openings from the picture-in-picture layout count as a visit.
        if (fromPipLayout) {
            viewModelScope.launch { recordLiveVisit(appContext, profile) }
        }
    }

    suspend fun getAgoraToken(channelName: String, isPublisher: Boolean): String? {
        val channel = channelName.trim()
        // A blank channel or a signed-out user gives null without calling the function.
        if (channel.isEmpty()) return null
        val uid = auth.currentUser?.uid?.trim() ?: ""
        if (uid.isEmpty()) return null
        // Agora needs a positive non-zero numeric uid.
        val agoraUid = if (uid.isEmpty()) {
            1
        } else {
            // The Agora uid is the Firebase uid's hashCode, with 0 replaced by 1 and the sign bit
            // then cleared. For example, a hashCode of -5 gives 2147483643, and 42 stays 42.
            val hashCode = uid.hashCode()
            (if (hashCode == 0) 1 else hashCode) and 0x7fffffff
        }
        return try {
            val httpsCallable: HttpsCallableReference = zipperFirebaseFunctions().getHttpsCallable("getAgoraToken")
            val task: Task<HttpsCallableResult> = httpsCallable.call(
                mapOf(
                    "channelName" to channel,
                    "uid" to agoraUid,
                    "isPublisher" to isPublisher,
                )
            )
            val result = task.await()
            // Anything but a map holding a non-blank token string yields null.
            val data = result.data as? Map<*, *> ?: return null
            val token = data["token"] as? String
            if (token != null && !token.isBlank()) token else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "getAgoraToken", e)
            if ((e as? FirebaseFunctionsException)?.code == FirebaseFunctionsException.Code.FAILED_PRECONDITION) {
                val now = SystemClock.elapsedRealtime()
                // Show the configuration error at most once every 15 seconds.
                if (now - lastTokenErrorAtMs >= 15000L) {
                    lastTokenErrorAtMs = now
                    val message = DatingApp.appContext?.getString(R.string.agora_token_backend_not_configured)
                        ?: "Agora token backend is not configured (set AGORA_APP_ID and AGORA_APP_CERTIFICATE on getAgoraToken)."
                    stateFlow.update { it.copy(callErrorMessage = message) }
                }
            }
            null
        }
    }

    fun initiateCall(receiverId: String, isVideoCall: Boolean) {
        val targetId = receiverId.trim()
        // Blank ids and the {userId} placeholder are rejected with an error message.
        if (targetId.isBlank() || targetId == "{userId}") {
            Log.e("CHAT_DEBUG", "initiateCall: invalid receiverId='$receiverId'")
            stateFlow.update { it.copy(errorMessage = "Invalid call target.") }
            return
        }
        val current = stateFlow.value
        // A second call is refused while in a call or while an activeCallId is set.
        if (current.isCurrentlyInCall || current.activeCallId != null) {
            stateFlow.update { it.copy(callErrorMessage = "You are already in a call") }
            return
        }
        val uid = auth.currentUser?.uid ?: return
        // The previous outgoing call job is cancelled before InitiateCallCoroutine runs inside the
        // new launch.
        outgoingCallJob?.cancel()
        viewModelScope.launch {
            InitiateCallCoroutine(this@DatingViewModel, uid, targetId, isVideoCall)(this)
        }
    }


    private val trackedBattleIds = ArrayList<Any>()
    private var snapshotRegistration: ListenerRegistration? = null
    private var documentRegistration: ListenerRegistration? = null
    private var profilesJob: Job? = null
    private var currentUserJob: Job? = null
    private var likedProfilesJob: Job? = null
    private var matchedProfilesJob: Job? = null
    private var liveStreamsJob: Job? = null
    private var liveMessagesJob: Job? = null
    private var liveGiftsJob: Job? = null
    private var battleStreamJob: Job? = null
    private var battleUpdatesJob: Job? = null
    private var collabPermissionsJob: Job? = null
    private var collabRequestsJob: Job? = null
    private var followUsersJob: Job? = null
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
    private var pkReturnRegistration: ListenerRegistration? = null

    fun sendChallenge(liveId: String, title: String) {
        if (liveId.isBlank() || title.isBlank()) {
            return
        }
        viewModelScope.launch {
            // Blank ids or titles return before this; the submission result is not checked here.
            repository.submitChallenge(liveId, title)
        }
    }

    fun inviteUser(targetUserId: String) {
        val hostId = auth.currentUser?.uid ?: return
        if (stateFlow.value.isGuest || stateFlow.value.currentUser?.isGuest == true) {
            return
        }
        val targetId = targetUserId.trim()
        // Inviting oneself or a blank id does nothing, and guests cannot invite.
        if (targetId.isBlank() || targetId == hostId) {
            return
        }
        viewModelScope.launch {
            repository.sendLiveInvite(hostId, targetId)
        }
    }

    fun toggleSelection(profile: UserProfile) {
        val uid = auth.currentUser?.uid ?: return
        if (stateFlow.value.isGuest || stateFlow.value.currentUser?.isGuest == true) {
            return
        }
        // Tapping an already liked profile unlikes it: the id leaves likedProfileIds at once and
        // removeLike runs in the background. Otherwise the id is added and sendLike runs.
        if (profile.id in stateFlow.value.likedProfileIds) {
            stateFlow.update { it.copy(likedProfileIds = it.likedProfileIds - profile.id) }
            viewModelScope.launch {
                repository.removeLike(uid, profile.id)
            }
            return
        }
        stateFlow.update { it.copy(likedProfileIds = it.likedProfileIds + profile.id) }
        viewModelScope.launch {
            repository.sendLike(uid, profile.id)
        }
    }

    fun sendMessage(text: String) {
        val uid = auth.currentUser?.uid ?: return
        val safeText = text.trim()
        if (safeText.isBlank()) return
        // The trimmed text is kept in messageText. The receiver is the open chat's partner, or an
        // empty id when no chat is open.
        stateFlow.update { it.copy(messageText = safeText) }
        viewModelScope.launch {
            repository.sendMessage(Message(senderId = uid, receiverId = stateFlow.value.selectedMessagePartnerId.orEmpty(), text = safeText, timestamp = System.currentTimeMillis()))
        }
    }

    fun settleBattle() {
        val battleState: PkBattleSessionState? = stateFlow.value.pkBattleSession
        // The host and guest ids are taken before the update, so the server call below has them
        // even after the session is rewritten.
        val hostId = battleState?.hostUserId?.trim() ?: ""
        val guestId = battleState?.guestUserId?.trim() ?: ""
        stateFlow.update { current ->
            val session = current.pkBattleSession
            // Only an ACTIVE session that has not ended is settled; any other state is returned
            // unchanged. The expiry call below still runs whenever a host id was found.
            if (session != null && !session.battleEnded && session.phase == PkBattlePhase.ACTIVE) {
                val totalBeans = session.guestBeansEarned + session.hostBeansEarned
                // The host's share of all beans, or 0.5 when none were earned; for example, host
                // 300 and guest 100 give 0.75.
                val hostRatio = if (totalBeans <= 0L) 0.5f else session.hostBeansEarned.toFloat() / totalBeans
                val uid = auth.currentUser?.uid ?: ""
                // The outcome depends on who is looking. The host and the guest get VICTORY,
                // DEFEAT or DRAW from their own side, while spectators and signed-out viewers get
                // HOST_WINS, GUEST_WINS or DRAW. With host 300 and guest 100, the guest sees
                // DEFEAT and a spectator HOST_WINS.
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
                // The result phase lasts 30 seconds from now.
                current.copy(
                    pkBattleSession = session.copy(
                        battleEnded = true,
                        outcome = outcome,
                        hostRatio = hostRatio,
                        phase = PkBattlePhase.FINISHED,
                        resultPhaseEndsAtMillis = System.currentTimeMillis() + 30000L
                    )
                )
            } else {
                current
            }
        }
        if (hostId.isNotBlank()) {
            viewModelScope.launch {
                repository.endExpiredPkBattle(hostId, guestId)
            }
        }
        // Reads the state written above to decide the guest's follow-up.
        val settled = stateFlow.value
        val session = settled.pkBattleSession
        if (session != null && session.battleEnded && session.phase == PkBattlePhase.FINISHED &&
            session.outcome != null
        ) {
            var selfId = auth.currentUser?.uid?.trim() ?: ""
            if (selfId.isBlank()) {
                selfId = settled.currentUser?.id?.trim() ?: ""
            }
            // The guest listens for the host once the battle has ended
            if (selfId.isNotBlank() && selfId == session.guestUserId) {
                val pendingRoomId = settled.pendingPkRoomId
                // Only a guest with a pending PK room sets up the return listener; hosts and
                // spectators stop here.
                if (pendingRoomId != null && pendingRoomId.isNotBlank()) {
                    val hostUserId = session.hostUserId.trim()
                    var listenerUserId = auth.currentUser?.uid?.trim() ?: ""
                    if (listenerUserId.isBlank()) {
                        listenerUserId = stateFlow.value.currentUser?.id?.trim() ?: ""
                    }
                    if (listenerUserId.isNotBlank()) {
                        // The live-signals listener is detached and any earlier PK return
                        // registration removed, so one return listener exists. Its callback
                        // ignores its argument and asks the repository to rejoin the host's live.
                        detachCallListener()
                        val listener: (Any?) -> Unit = { _ ->
                            viewModelScope.launch {
                                repository.rejoinHostLive(hostUserId, listenerUserId)
                            }
                        }
                        pkReturnListener = listener
                        pkReturnListenerUserId = listenerUserId
                        pkReturnRegistration?.remove()
                        pkReturnRegistration = repository.listenForPkReturn(listenerUserId, listener)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        detachMediaListener()
        detachCallListener()
        pkReturnRegistration?.remove()
        profilesJob?.cancel()
        val activeBattle: Battle? = stateFlow.value.activeBattle
        // The user id is the state's trimmed id, else Firebase Auth's; the live room id comes from
        // the profile.
        val currentUserId: String? = uiState.value
            .currentUser
            ?.id
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: auth.currentUser?.uid?.trim()?.takeIf { it.isNotEmpty() }
        val liveRoomId: String? = stateFlow.value
            .currentUser
            ?.liveRoomId
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

        // Cleanup outlives the view model scope
        if (currentUserId != null) {
            GlobalScope.launch(NonCancellable + Dispatchers.IO) {
                repository.endLiveStream(currentUserId, liveRoomId)
            }
        }
        // A forfeit is written only for a battle still LIVE in the state, and only when a user id
        // is known.
        if (activeBattle != null && currentUserId != null && activeBattle.status == BattleStatus.LIVE) {
            GlobalScope.launch(NonCancellable + Dispatchers.IO) {
                BattleForfeitWriter(this@DatingViewModel, activeBattle, currentUserId).onCleared()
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
        // The local listener jobs and live-signal listeners stop after the cleanup launches above
        // are queued.
        cancelCallJobs()
        cancelSignalingJobs()
        cancelListenerJobs()
        interactionChallengeJob?.cancel()
        interactionChallengeJob = null
        if (currentUserId != null) {
            GlobalScope.launch(NonCancellable + Dispatchers.IO) {
                // The offline mark also runs on GlobalScope with NonCancellable, so it does not
                // depend on the scope being torn down.
                ProfileFetchJob(this@DatingViewModel, currentUserId).markUserOffline()
            }
        }
        documentRegistration?.remove()
        snapshotRegistration?.remove()
    }

    fun refreshProfile() {
        val uid = auth.currentUser?.uid ?: return
        viewModelScope.launch {
            // A fetched profile replaces currentUser; a null result leaves the state unchanged.
            repository.fetchUserProfile(uid, Source.DEFAULT)
                ?.let {
                    stateFlow.update { state ->
                        state.copy(currentUser = it)
                    }
                }
        }
    }

    fun setErrorMessage(message: String?) {
        // Opens the chat with the call or PK opponent, then shows the PK permission dialog with
        // the given text, or a default one when message is null.
        startChat(findOpponentId(stateFlow.value))
        stateFlow.update {
            it.copy(
                pkPermissionMessage = message ?: "Allow camera and microphone to use PK",
                showPkPermissionDialog = true
            )
        }
    }

    fun bumpAttempts() {
        if (stateFlow.value.isLive) {
            // Each increment signals the live host's WebRTC to pause for PK; nothing changes when
            // not live. scheduleCountdown bumps the matching resume nonce.
            stateFlow.update { it.copy(hostWebRtcPauseForPkNonce = it.hostWebRtcPauseForPkNonce + 1) }
        }
    }

    fun scheduleCountdown(seconds: Int, isHost: Boolean, autoMatch: Boolean) {
        val state = stateFlow.value
        startChat(findOpponentId(state))
        val isLive = state.isLive
        // A live host's WebRTC resume signal is sent before any of the PK decisions below.
        if (isLive) {
            stateFlow.update { it.copy(hostWebRtcResumeAfterPkNonce = it.hostWebRtcResumeAfterPkNonce + 1) }
        }
        if (autoMatch) {
            // Auto-match starts a random search with the seconds clamped to 60..3600, so 30
            // becomes 60.
            startRandomPk(seconds.coerceIn(60, 3600))
            return
        }
        // Non-hosts stop here without ending anything.
        if (!isHost) return
        // A live host sets returnAfterPk and ends the battle from a job kept in autoPlayJob; a
        // host who is not live ends it directly.
        if (isLive) {
            autoPlayJob?.cancel()
            stateFlow.update { it.copy(returnAfterPk = true) }
            autoPlayJob = viewModelScope.launch {
                endPkBattle()
            }
            return
        }
        endPkBattle()
    }

    private var job: Job? = null
    private var blockedUserIds: Set<String> = emptySet()
    private var viewedProfileIds: Set<String> = emptySet()

    /**
     * Returns the user id of the other side: the call partner when it is not the current user,
     * otherwise the opponent in the current PK battle.
     */
    fun resolvePeerUserId(state: DatingUiState): String? {
        // The call partner counts only when non-blank and not the current user, whose id is
        // Firebase Auth's or else the state's.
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
        // Without a call partner the answer comes from the PK session: the guest for the host, the
        // host for the guest, and null for anyone else. For example, host u1, guest u2 and me u1
        // give u2.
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
            repository.fetchUserProfile(uid, Source.DEFAULT)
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
        // Checks run in order: signed in, not a guest, a non-blank receiver, not oneself, a
        // positive total price, enough coins. The first that fails gives the Failure message.
        val senderUid = auth.currentUser?.uid?.trim().orEmpty()
        if (senderUid.isEmpty()) {
            return LuckyGiftsOutcome.Failure("Not signed in")
        }
        if (stateFlow.value.isGuest || stateFlow.value.currentUser?.isGuest == true) {
            return LuckyGiftsOutcome.Failure("Sign in to send gifts")
        }
        val safeReceiver = receiverId.trim()
        if (safeReceiver.isBlank()) {
            return LuckyGiftsOutcome.Failure("No recipient")
        }
        if (safeReceiver == senderUid) {
            return LuckyGiftsOutcome.Failure("Invalid recipient")
        }
        val price = unitGiftPrice * quantity
        if (price <= 0) {
            return LuckyGiftsOutcome.Failure("Invalid amount")
        }
        // The local coinBalance is checked before calling the server; a unit price of 10 and a
        // quantity of 5 need 50.
        if (stateFlow.value.coinBalance < price) {
            return LuckyGiftsOutcome.Failure("Not enough diamonds")
        }

        return try {
            val callable = zipperFirebaseFunctions()
                .getHttpsCallable("processLuckyGifts")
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
            // A response the callable marks unsuccessful becomes a Failure carrying its message,
            // or a default one.
            if (!success) {
                return LuckyGiftsOutcome.Failure(callablePayloadErrorMessage(map) ?: "Could not process lucky gifts")
            }
            // The new balance is the old one minus the price plus the reward, computed as Long and
            // floored at 0; for example, 1000 - 50 + 20 = 970.
            val newBal = (stateFlow.value.coinBalance.toLong() - price + reward).toInt().coerceAtLeast(0)
            stateFlow.update { s ->
                s.copy(
                    coinBalance = newBal,
                    currentUser = s.currentUser?.withCoinBalance(newBal),
                )
            }
            // The profile is read again on the IO dispatcher afterwards, so the state picks up the
            // stored balance.
            viewModelScope.launch(Dispatchers.IO, block = UserProfileRefreshCoroutine(0, this@DatingViewModel, senderUid))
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

        // A blank or missing override gets a random UUID invoice id.
        val invoiceId = invoiceIdOverride?.trim()?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
        val state = stateFlow.value
        // Host the gift is credited to: PK host, PK room, call room or the watched live partner
        val hostId = run {
            val viewerUid = auth.currentUser?.uid?.trim().orEmpty()
            if (viewerUid.isEmpty()) return@run null
            val current = stateFlow.value
            val pked = current.pkBattleSession
            val wr = current.webRtcSessionRoomId?.trim()?.takeIf { it.isNotEmpty() }
            val isPkRoom = wr != null && wr.startsWith("pk_room_")
            // A call counts only while a signaling room is set and a call flag or a dialing,
            // ringing, connecting or active call state shows it.
            val inCall = wr != null && (
                current.isCurrentlyInCall || current.isVideoCallActive || current.isAudioCallActive ||
                    current.callState == CallState.DIALING ||
                    current.callState == CallState.RINGING ||
                    current.callState == CallState.CONNECTING ||
                    current.callState == CallState.ACTIVE
                )
            val resolved: String? = if (pked != null) {
                pked.hostUserId.trim().takeIf { it.isNotEmpty() } ?: resolvePkHostUserId(pked, current, viewerUid)
            } else if (isPkRoom) {
                resolvePkHostUserId(pked, current, viewerUid)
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
            // senderName falls back to User when the profile has no name.
            repository.sendGift(senderUid, receiverId, gift, quantity, invoiceId, hostId, senderName)
        }
    }

    fun loadCurrentUserData() {
        val userId = auth.currentUser?.uid ?: return
        // The fetched profile is not written to the state here.
        viewModelScope.launch {
            repository.fetchUserProfile(userId, Source.DEFAULT)
        }
    }

    fun loadLikedByProfiles(profile: UserProfile?) {
        val target = profile ?: stateFlow.value.currentUser ?: return
        if (target.isGuest) return
        // Liker ids are trimmed, blanks dropped and duplicates removed before they are fetched one
        // after another.
        val uids = target.likedByUserIds.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        viewModelScope.launch {
            uids.forEach { repository.fetchUserProfile(it, Source.DEFAULT) }
        }
    }

    fun sendChatMessage(toUserId: String, messageText: String) {
        val senderId = auth.currentUser?.uid?.trim().orEmpty()
        if (senderId.isEmpty() || toUserId.isBlank()) return
        if (stateFlow.value.isGuest || stateFlow.value.currentUser?.isGuest == true) return

        viewModelScope.launch {
            val sender = repository.fetchUserProfile(senderId, Source.DEFAULT)
            // Sending requires a stored, non-guest profile for the sender; otherwise loginError
            // explains why.
            if (sender == null || sender.isGuest) {
                stateFlow.update { it.copy(loginError = "Your profile could not be loaded. Try again or sign in.") }
                return@launch
            }
            val options = repository.createOrGetChatroom(senderId, toUserId)
            // A null chatroom aborts. An empty id triggers one more create-or-get, whose result is
            // not checked, before sending.
            val chatRoomId = options ?: return@launch
            if (chatRoomId.isEmpty()) {
               repository.createOrGetChatroom(senderId, toUserId)
            }
            // sendMessageOnline reports failure by returning false, which is shown through
            // loginError.
            val ok = repository.sendMessageOnline(senderId, toUserId, messageText)
            if (!ok) {
                stateFlow.update { it.copy(loginError = "Could not send message. Try again.") }
            }
        }
    }

    fun setViewedProfile(profile: UserProfile?, viewerId: String) {
        val vid = viewerId.trim()
        if (vid.isEmpty()) return
        // The passed profile is kept as a hint only when its id equals the viewer id.
        val withHint = profile?.takeIf { it.id == vid }
        stateFlow.update { it.copy(openProfileSheetUserId = vid, openProfileSheetHintProfile = withHint) }
    }

    fun restartListener() {
        val currentUserId = auth.currentUser?.uid?.trim().orEmpty()
        if (currentUserId.isEmpty() || stateFlow.value.isGuest) return
        if (auth.currentUser?.isAnonymous == true) return
        // The previous conversation load is cancelled before a new ConversationLoader starts.
        job?.cancel()
        job = viewModelScope.launch {
            ConversationLoader(this@DatingViewModel, currentUserId).loadConversations()
        }
    }

    fun sendGiftToCurrentReceiver(gift: Gift, quantity: Int) {
        val state = stateFlow.value
        // Receiver order: the watched live partner, then the open chat partner, then the call
        // partner.
        val currentReceiverId =
            state.watchingLivePartner?.id
                ?: state.selectedMessagePartnerId
                ?: state.activeCallPartner?.id
        if (currentReceiverId == null) {
            stateFlow.update { it.copy(loginError = "No receiver selected for gift") }
            return
        }
        // Sent with chat log and animation turned on and no preferred room.
        sendGift(currentReceiverId, gift, quantity, true, true, null)
    }

    fun sendChatGift(receiverId: String, gift: Gift) {
        val uid = auth.currentUser?.uid ?: return
        viewModelScope.launch {
            // The gift is sent through the repository without checking the sender's balance here.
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

        val state = stateFlow.value
        val pkBattle = state.pkBattleSession
        val liveHostId = state.watchingLivePartner?.id?.trim().orEmpty()
        val guestId = state.watchingPkGuestUid.trim()
        // Gallery playback means watching a PK while a live host is set; only then can a gift go
        // to the host or the guest without a PK session in the state.
        val isGalleryLivePlayback = state.watchingPkActive && !liveHostId.isBlank()

        // Each branch gives the host's id, the guest streamer's id and the room that owns the
        // audience. In a PK the owner is the signaling room when one is set, else the host.
        val (hostGiftId, guestStreamerId, audienceOwnerId) = if (pkBattle != null) {
            val wrRoom = state.webRtcSessionRoomId?.trim().orEmpty()
            val owner = if (wrRoom.isBlank()) pkBattle.hostUserId else wrRoom
            Triple(pkBattle.hostUserId, pkBattle.guestUserId, owner)
        } else {
            if (!isGalleryLivePlayback) {
                sendGiftToCurrentReceiver(gift, quantity)
                return
            }
            Triple(liveHostId, guestId, liveHostId)
        }

        val noGuestStreamer = guestStreamerId.isBlank()
        // The selected id must be the host, or the guest when there is one; anyone else gets an
        // error instead of a gift.
        if (selectedId == hostGiftId || !noGuestStreamer && selectedId == guestStreamerId) {
            // The audience owner becomes sendGift's preferred chat room.
            sendGift(selectedId, gift, quantity, true, true, if (!audienceOwnerId.isBlank()) audienceOwnerId else null)
            return
        }
        stateFlow.update { it.copy(loginError = "Pick a streamer to send the gift to") }
    }

    var hostUserId: String? = null
    var currentRoomId2: String? = null // Active PK room
    var joinedAtMs: Long = 0L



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
        // One gift at a time: while isGiftTransactionProcessing is set, further sends are dropped.
        // The optimistic update below sets the flag.
        if (state.isGiftTransactionProcessing) {
            return
        }

        val pk = state.pkBattleSession
        val partner = state.watchingLivePartner
        val balanceSnapshot = state.coinBalance
        val uid = auth.currentUser?.uid ?: return

        // The cost is computed as Long so a large price times count can be rejected instead of
        // wrapping; for example, 500 × 3 = 1500, while a total above Int.MAX_VALUE, or of 0 or
        // less, shows Invalid gift amount.
        val diff = gift.price.toLong() * count.toLong()
        if (diff <= 0L || diff > Int.MAX_VALUE.toLong()) {
            stateFlow.update { it.copy(errorMessage = "Invalid gift amount") }
            return
        }
        val diffInt = diff.toInt()
        // An insufficient balance returns without a message.
        if (balanceSnapshot < diffInt) {
            return
        }

        // Owner of the watched stream: the live partner, or the PK host when no partner is set.
        val streamOwnerId =
            partner?.id?.trim()?.takeIf { it.isNotBlank() }
                ?: pk?.hostUserId?.trim()
                ?: ""

        // Chat room for the gift log: the given room, then the signaling room, then the watched
        // partner, else an empty string.
        val chatRoomId =
            targetRoomId?.trim()?.takeIf { it.isNotEmpty() }
                ?: state.webRtcSessionRoomId?.trim()?.takeIf { it.isNotEmpty() }
                ?: partner?.id?.trim()?.takeIf { it.isNotEmpty() }
                ?: ""

        val battleActive =
            pk != null &&
                !pk.battleEnded &&
                pk.phase == PkBattlePhase.ACTIVE
        // A gift counts for the PK only during an active battle that has not ended, and only when
        // sent to its host or guest.
        val inPkGiftScope =
            battleActive &&
                (receiverId == pk!!.hostUserId || receiverId == pk.guestUserId)

        // The gift is logged to chat only when asked to and when it goes to a PK side or to the
        // stream owner.
        val allowChatLogForReceiver =
            inPkGiftScope ||
                (streamOwnerId.isNotBlank() && receiverId == streamOwnerId)

        val shouldLogChat = sendInChat && allowChatLogForReceiver

        val nextBal = balanceSnapshot - diffInt

        val sender = state.currentUser
        // The sender counts as male for a gender of male, man, m or boy, or any value starting
        // with male, after trimming and lowercasing.
        val isSenderMale =
            sender?.gender?.let { raw ->
                val n = raw.trim().lowercase()
                n in listOf("male", "man", "m", "boy") || n.startsWith("male")
            } ?: false

        // Host share: 50% of the gift price
        val awardAmount = if (diff <= 0L) 0L else (diff * 50) / 100

        // The host credited at once is the active battle's trimmed host id; it is null outside an
        // active battle.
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
        // Half the cost goes to the host share, rounded down, so 1500 gives 750 and 1 gives 0; an
        // active PK gift raises 0 to 1. The share is committed only when that PK credit applies
        // and is positive.
        val pkShareCommit = pkWouldCreditOptimistic && pkShareAmount > 0L

        // Optimistic reflection: update coin balance and, for male senders, giftDiamondsSpentTotal.
        stateFlow.update {
            // The optimistic update deducts the cost, adds it to giftDiamondsSpentTotal for male
            // senders, clears any error and marks the transaction as processing.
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

        // A new request id for each send, passed to sendGiftCoroutine.
        val requestId = UUID.randomUUID().toString()

        viewModelScope.launch {
            // The coroutine gets the state snapshot from before the deduction, together with every
            // value derived above.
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
            // Counts pending uploads per room; for example, {r1: 1} becomes {r1: 2} on a second
            // photo.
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

        // Inside run, a missing uid leaves with return@run while the drop cases below use a plain
        // return; both end the function because nothing follows the block.
        run {
            val uid = auth.currentUser?.uid ?: return@run
            val profile = stateFlow.value.currentUser
            val username = profile?.name ?: "User"
            val snap = stateFlow.value
            val pk = snap.pkBattleSession
            val signalingRoomId = snap.webRtcSessionRoomId?.trim()?.takeIf { it.isNotEmpty() }
            val pkRoomSignaling = signalingRoomId != null && signalingRoomId.startsWith("pk_room_")
            // Call chat is chosen when a signaling room is set and any call flag or active call
            // state holds.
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
                            resolvePkHostUserId(pk, snap, uid)
                                ?.also {
                                    Log.w("DatingViewModel", "sendLiveComment: pk session missing hostUserId, using fallback $it")
                                } ?: run {
                                    Log.w("DatingViewModel", "sendLiveComment: dropped — pk active but no host stream uid")
                                    return
                                }
                        }
                    }
                    pkRoomSignaling -> resolvePkHostUserId(pk, snap, uid) ?: run {
                        Log.w("DatingViewModel", "sendLiveComment: dropped — pk_room_* but could not resolve host stream doc")
                        return
                    }
                    // The assertion holds because preferPrivateCallChat requires a non-null
                    // signaling room.
                    preferPrivateCallChat -> signalingRoomId!!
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
        // A blank room, text or conversation id sends nothing.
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
        // Blank ids, following oneself and guests are rejected before refreshRoomCoroutine runs
        // the follow.
        if (uid.isEmpty() || userId.isBlank() || uid == userId) return
        val s = stateFlow.value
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
        // A blank id or the user's own uid sends nothing; the gift goes through sendGift without
        // chat log or animation.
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

    /** The job the startup case launches after the notifications observer. */
    var endJob: Job? = null

    /** The host's listener for the answer to a PK rematch invite, and the id it listens on. */
    var pkBattleListener: ValueEventListener? = null
    var pkBattleListenerId: String? = null

    fun clearPkBattleListener() {
        val listener = pkBattleListener
        val id = pkBattleListenerId
        // The listener is removed only when both it and its id are set; both fields are cleared
        // either way.
        if (listener != null && id != null) repository.removePkListener(id, listener)
        pkBattleListener = null
        pkBattleListenerId = null
    }

    /** Ends hosting: the user's own stream stops and the room state is cleared. */
    fun clearHostingState() {
        stopAndGoOffline()
        // Stops the user's own stream first, then clears the room host and PK room fields.
        stateFlow.update { it.copy(isRoomHost = false, roomHostId = null, isInPkRoom = false, pkRoomId = null) }
    }

    /** Starts the session of the user [uid] signed in as. */
    /** The job that rings for incoming call invites. */
    var incomingCallJob: Job? = null

    fun observeSession(uid: String) {
        // Runs only when uid names the Firebase user signed in now.
        val user = auth.currentUser?.takeIf { it.uid == uid } ?: return
        viewModelScope.launch(block = SessionCoroutine(this, user, null, 0))
    }

    /** Tells the PK partner that this side is ready, through the PK match node. */
    fun sendPkBattleSignal() {
        val session = stateFlow.value.pkBattleSession ?: return
        val me = auth.currentUser?.uid ?: return
        // The ready signal goes under the other side's node: the guest's when this user hosts,
        // else the host's. A failed write is swallowed by runCatching.
        val partner = if (session.hostUserId == me) session.guestUserId else session.hostUserId
        if (partner.isBlank()) return
        viewModelScope.launch {
            runCatching {
                repository.pkMatchesRef.child(partner).child("ready").setValue(mapOf("fromUserId" to me, "timestamp" to System.currentTimeMillis())).await()
            }
        }
    }

    /**
     * [targetUserId]'s profile as [userId] sees it: the one the state already holds, else the
     * stored one, else a bare profile with only the id.
     */
    suspend fun findUserProfile(userId: String, targetUserId: String): UserProfile {
        val state = stateFlow.value
        // Looks through the state's single profiles, then its lists and the cache, in that order;
        // the first id match wins before any fetch.
        val known = (listOfNotNull(state.selectedProfile, state.chatPartnerProfile, state.activeCallPartner, state.watchingLivePartner) +
            state.profiles + state.liveUsers + state.nearbyProfiles + state.searchResults + state.profileCache.values)
            .firstOrNull { it.id == targetUserId }
        if (known != null) return known
        val stored = runCatching { repository.fetchUserProfile(targetUserId, com.google.firebase.firestore.Source.DEFAULT) }
            .onFailure { Log.w("DatingViewModel", "findUserProfile viewer=$userId target=$targetUserId", it) }
            .getOrNull()
        // A failed or empty fetch still gives a profile holding only the id.
        return stored ?: UserProfile(id = targetUserId)
    }

    /** Loads the signed-in user's profile into the state when it is not there yet. */
    suspend fun ensureCurrentUserLoaded() {
        if (stateFlow.value.currentUser != null) return
        val uid = auth.currentUser?.uid ?: return
        val profile = runCatching { repository.fetchUserProfile(uid, com.google.firebase.firestore.Source.DEFAULT) }
            .onFailure { Log.w("DatingViewModel", "ensureCurrentUserLoaded uid=$uid", it) }
            .getOrNull() ?: return
        // The user is set only if it is still missing when the update runs, so a profile loaded
        // meanwhile is not replaced.
        stateFlow.update { if (it.currentUser == null) withSocialProfiles(it.copy(currentUser = profile)) else it }
    }

    /** The state flow under the name the conversation loader uses. */
    val _stateFlow: MutableStateFlow<DatingUiState> get() = stateFlow

    /** The state flow under the name the like and gift jobs use. */
    val _state: MutableStateFlow<DatingUiState> get() = stateFlow

    /** When this viewer joined the stream watched now (joinedAtMs). */
    var streamJoinedAtMillis: Long
        get() = joinedAtMs
        set(value) { joinedAtMs = value }

    /** Until when a new gift waits (giftCooldownUntil). */
    var giftCooldownUntilMillis: Long
        get() = giftCooldownUntil
        set(value) { giftCooldownUntil = value }

    /** The same store under the name the battle game's jobs use. */
    val firebaseRepository: FirebaseService get() = repository

    /** The round id of the battle spin this side is running (null when none). */
    @JvmField var pkSpinSession: String? = null

    /** The battle game the state shows, read as the battle session's current battle. */
    val pkBattleSessionState: StateFlow<BattleSessionState>
        get() = MutableStateFlow(BattleSessionState(stateFlow.value.activeBattle)).asStateFlow()

    /** Saves [profile] as the signed-in user's and shows it once stored. */
    suspend fun saveProfile(profile: UserProfile) {
        stateFlow.update { it.copy(isLoadingProfile = true) }
        runCatching { repository.saveUserProfile(profile) }
            .onSuccess {
                stateFlow.update {
                    // The saved profile becomes the current user, and needsProfileSetup stays true
                    // while its name is blank.
                    withSocialProfiles(it.copy(currentUser = profile, isLoadingProfile = false, needsProfileSetup = profile.name.isBlank()))
                }
            }
            .onFailure { error ->
                stateFlow.update { it.copy(isLoadingProfile = false, errorMessage = "Could not save profile: ${error.message}") }
            }
    }

    /** Saves the gender, the about text and the interests the profile editor gives. */
    fun saveProfileDetails(gender: String, about: String, interests: String) {
        val current = stateFlow.value.currentUser ?: return
        // An unrecognised gender, such as other, keeps the current one; about and interests are
        // trimmed.
        val updated = current.copy(
            gender = normalizeGender(gender).ifEmpty { current.gender },
            bio = about.trim(),
            interests = interests.trim(),
        )
        viewModelScope.launch { saveProfile(updated) }
    }

    /** Loads the direct messages with [partnerId] into the state. */
    fun loadMessages(partnerId: String) {
        val uid = auth.currentUser?.uid ?: return
        // The chat id is built from both user ids; an empty id loads nothing.
        val chatId = FirestoreFieldReader.buildChatId(uid, partnerId)
        if (chatId.isEmpty()) return
        viewModelScope.launch {
            val messages = runCatching {
                repository.messages.whereEqualTo("chatId", chatId).get().await().documents
                    .mapNotNull { doc -> doc.toObject(Message::class.java)?.copy(id = doc.id) }
                    .sortedBy { it.timestamp }
            }.getOrNull() ?: return@launch
            // Messages are kept under the partner's id, sorted by timestamp; a failed query leaves
            // the map as it was.
            stateFlow.update { it.copy(messages = it.messages + (partnerId to messages)) }
        }
    }

    /** Shows a sent gift in the direct chat with [receiverId]. */
    suspend fun sendGiftFromCurrentUser(receiverId: String, gift: Gift) {
        val uid = auth.currentUser?.uid ?: return
        // Stored as a gift-type message with the gift's name as text, and with no image when the
        // thumbnail is blank; only a failure changes the state.
        repository.sendMessage(
            Message(senderId = uid, receiverId = receiverId, text = gift.name, type = "gift", giftId = gift.id,
                giftImageUrl = gift.thumbnailUrl.ifBlank { null }, timestamp = System.currentTimeMillis()),
        ).onFailure { error -> stateFlow.update { it.copy(loginError = "Gift message failed: ${error.message}") } }
    }

    fun activatePkSession(match: MatchSuccess) = activatePkSession(this, match)

    /**
     * Waits in the PK queue until a claimer writes the match under this user (pk_matches/{uid});
     * the waiting side hosts the battle.
     */
    suspend fun awaitPkMatch(profile: UserProfile): Any = suspendCancellableCoroutine { cont ->
        val ref = repository.pkMatchesRef.child(profile.id)
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
                // Incomplete match data is ignored and the listener keeps waiting; only a record
                // with both roomId and partnerUserId completes the wait.
                val data = snapshot.value as? Map<*, *> ?: return
                val roomId = data["roomId"]?.toString()?.takeIf { it.isNotBlank() } ?: return
                val partner = data["partnerUserId"]?.toString()?.takeIf { it.isNotBlank() } ?: return
                ref.removeEventListener(this)
                // Duration defaults to 300 seconds, and the partner's stream id defaults to the
                // partner id.
                val duration = (data["durationSeconds"] as? Number)?.toInt() ?: 300
                // resume is guarded by isActive because the wait may already have been cancelled.
                if (cont.isActive) cont.resume(MatchSuccess(roomId, partner, data["partnerStreamId"]?.toString() ?: partner, duration, isHost = true))
            }

            override fun onCancelled(error: com.google.firebase.database.DatabaseError) {
                // A cancelled listener ends the wait with MatchError instead of throwing.
                if (cont.isActive) cont.resume(MatchError(error.message))
            }
        }
        ref.addValueEventListener(listener)
        // Cancelling the waiting coroutine removes the listener.
        cont.invokeOnCancellation { ref.removeEventListener(listener) }
    }

    // ---- Members the screens and the call, live and battle classes call.

    /** The phone verification id from the last code sent, for linking the code the user types. */
    var verificationId: String? = null

    /** The screen phase the start flow is in (the lead screen reads it from the state). */
    fun setPhase(phase: Int) {
        stateFlow.update { it.copy(screenMode = phase) }
    }

    fun showError(message: String) {
        stateFlow.update { it.copy(errorMessage = message) }
    }

    /** Signs in with a credential the sign-in screen got (Google or a phone code). */
    fun linkCredential(credential: AuthCredential) = signInWithCredential(credential)

    /** The activity the view model reports to; only its context is kept for settings. */
    fun bindActivity(activity: android.app.Activity) {
        // Only the first activity's application context is stored.
        if (DatingApp.appContext == null) DatingApp.appContext = activity.applicationContext
    }

    fun onAppStarted() {
        // Marks the signed-in user online; nothing happens when signed out.
        auth.currentUser?.uid?.let { uid -> viewModelScope.launch { ProfileFetchJob(this@DatingViewModel, uid).markUserOnline() } }
    }

    fun onAppResumed() = onAppStarted()

    // The names the account tasks use for the state, the auth and the session reset.
    @JvmField val _uiState: MutableStateFlow<DatingUiState> = stateFlow
    val firebaseAuth: FirebaseAuth get() = auth
    val authManager: AuthLogoutHelper get() = authRepository

    fun resetSession() = clearSessionState()

    /** Takes [profile] as the signed-in user's and starts watching it. */
    fun applySignedInProfile(uid: String, isAnonymous: Boolean, profile: UserProfile) {
        // The wallet figures come from the profile. A user is a guest when anonymous or when the
        // profile says so, and only non-anonymous users can need profile setup.
        stateFlow.update {
            withSocialProfiles(
                it.copy(
                    currentUser = profile,
                    coinBalance = profile.coins,
                    gems = profile.gems,
                    beans = profile.beans,
                    isLoggedIn = true,
                    isGuest = isAnonymous || profile.isGuest,
                    isLoading = false,
                    loginError = null,
                    needsProfileSetup = !isAnonymous && profile.name.isBlank(),
                ),
            )
        }
        observeCurrentUser(uid)
        observeIncomingCalls(uid)
        // Ends the auth bootstrap, which lets splashState report ready.
        completeAuthCheck()
    }

    /** Marks [uid] online. */
    fun onUserSignedIn(uid: String) {
        viewModelScope.launch { ProfileFetchJob(this@DatingViewModel, uid).markUserOnline() }
    }

    /** A guest's session: the guest's own profile is watched like a signed-in user's. */
    fun observeGuestSession() {
        auth.currentUser?.uid?.let { observeCurrentUser(it) }
    }

    /** The discover and live lists the home screen shows. */
    fun loadHomeFeed() = refreshLiveData()

    fun completeAuthCheck() {
        stateFlow.update { it.copy(isAuthBootstrapComplete = true, isInitializing = false) }
    }

    /** Starts the session once sign-in is known, unless it already runs. */
    fun onUserSignedIn() {
        val user = auth.currentUser ?: return
        // Skipped when the same user is already loaded and logged in, so repeated calls do not
        // restart the session.
        if (stateFlow.value.currentUser?.id == user.uid && stateFlow.value.isLoggedIn) return
        viewModelScope.launch(block = SessionCoroutine(this, user, null, 0))
    }

    fun onMediaPermissionsReady(granted: Boolean) {
        // The camera stays on only if it was on and permission was granted.
        stateFlow.update { it.copy(permissionsRequested = true, isCameraOn = granted && it.isCameraOn) }
    }

    fun setAudioPermissionGranted(granted: Boolean) {
        // Without permission the mic is muted.
        stateFlow.update { it.copy(permissionsRequested = true, isMicMuted = !granted) }
    }

    fun refreshLocation(context: Context) = loadLastLocation(context)

    fun logPurchaseStart(coinPackage: CoinPackage) = logDiamondPurchase(coinPackage)

    /** Opens the profile sheet of [profile]. */
    fun openProfile(profile: UserProfile) {
        setViewedProfile(profile, profile.id)
        // The sheet opens for the profile's own id, and the profile is then observed into
        // profileCache.
        observeUser(profile.id)
    }

    /** From a battle card: follows the battle [profile] hosts and opens its live session screen. */
    fun openProfile(profile: UserProfile, fromBattle: Boolean) {
        // Without the battle flag this is the plain profile sheet; otherwise the host's live is
        // watched and activeLiveSessionId is set to the host id.
        if (!fromBattle) return openProfile(profile)
        selectProfile(profile, false)
        stateFlow.update { it.copy(activeLiveSessionId = profile.id) }
    }

    fun showProfileDetail(profile: UserProfile, isFromCallHistory: Boolean) {
        stateFlow.update { it.copy(selectedProfile = profile, profileDetailGiftHistoryReceiverId = profile.id) }
        viewModelScope.launch {
            // Up to 50 received gifts; a failure shows none.
            val received = runCatching { repository.fetchReceivedGiftsForUser(profile.id, 50) }.getOrDefault(emptyList())
            stateFlow.update { it.copy(profileDetailReceivedGifts = received) }
        }
    }

    fun setProfileDetail(profile: UserProfile, updateList: Boolean) {
        // With updateList set, the matching entry in profiles is replaced as well.
        stateFlow.update {
            it.copy(
                selectedProfile = profile,
                profiles = if (updateList) it.profiles.map { p -> if (p.id == profile.id) profile else p } else it.profiles,
            )
        }
    }

    suspend fun refreshCurrentUserProfile() {
        val uid = auth.currentUser?.uid ?: return
        refreshCurrentUserWalletFromFirestore(uid)
    }

    /** Follows or unfollows [userId] as [follow] says. */
    fun setFollowState(userId: String, follow: Boolean) {
        val me = auth.currentUser?.uid ?: return
        viewModelScope.launch {
            // On success the profile is read again from the server, so the follow counts and
            // wallet refresh.
            runCatching { repository.setFollowRelationship(me, userId, follow) }
                .onSuccess { refreshCurrentUserWalletFromFirestore(me) }
                .onFailure { error -> stateFlow.update { it.copy(errorMessage = error.message) } }
        }
    }

    /** Uploads [uri] as the profile photo and saves it on the profile. */
    suspend fun uploadProfilePhoto(uri: Uri) {
        val url = runCatching { repository.uploadProfilePhoto(uri) }.getOrNull()
        val current = stateFlow.value.currentUser
        // A failed upload or a missing profile shows an error and saves nothing.
        if (url == null || current == null) {
            stateFlow.update { it.copy(errorMessage = "Could not upload photo") }
            return
        }
        saveProfile(current.copy(photoUrl = url))
    }

    /**
     * Answers the incoming call from [partner] through the first commit's accept flow
     * (CallResponseCoroutine); the call's room opens on MainActivity's call request (DatingCoroutine2 kind 10).
     */
    fun acceptCall(partner: UserProfile) {
        val me = auth.currentUser?.uid ?: return
        val invite = stateFlow.value.incomingCall
        // The room is the invite's room, or the two users' call id when the invite has none; for
        // example, me u2 and partner u1 give call_u1_u2.
        val roomId = invite?.roomId?.takeIf { it.isNotBlank() } ?: buildCallId(me, partner.id)
        val call = IncomingCall(invite?.id ?: partner.id, invite?.name ?: partner.name, roomId,
            invite?.isVideoCall ?: stateFlow.value.isVideoCallActive)
        // The state switches to an active, connecting call, and pendingCallLaunchToken goes up so
        // the call screen opens for this room.
        stateFlow.update {
            it.copy(
                callState = CallState.ACTIVE,
                callStatus = CallStatus.CONNECTING,
                activeCallPartner = partner,
                activeCallId = roomId,
                webRtcSessionRoomId = roomId,
                isCurrentlyInCall = true,
                isIncomingCall = false,
                incomingCall = null,
                isVideoCallActive = call.isVideo,
                pendingCallRoomId = roomId,
                pendingCallLaunchToken = it.pendingCallLaunchToken + 1,
                pendingCallNavigate = true,
            )
        }
        viewModelScope.launch { CallResponseCoroutine(this@DatingViewModel, call, me)(this) }
    }

    /** Ends the current call; [reason] is stored with the call's end. */
    fun endCall(reason: String?) {
        val state = stateFlow.value
        // A placed call's room is its outgoing channel.
        val roomId = state.activeCallId ?: state.webRtcSessionRoomId ?: state.outgoingCallChannelId
        // The call observer stops before the state is cleared.
        callJob?.cancel()
        stateFlow.update {
            it.copy(
                callState = CallState.IDLE,
                callStatus = CallStatus.IDLE,
                isCurrentlyInCall = false,
                isVideoCallActive = false,
                isAudioCallActive = false,
                isOutgoingCallPending = false,
                activeCallId = null,
                webRtcSessionRoomId = null,
                // The ended call's partner and rooms go, so a later call shows and answers its own caller.
                activeCallPartner = null,
                outgoingCallTarget = null,
                outgoingCallerId = null,
                outgoingCallChannelId = null,
                pendingCallRoomId = null,
                // The post-call prompt (Close all / Continue live) is for a user who is live.
                isCallEnded = it.isLive,
            )
        }
        // The call document gets the reason, or ENDED when none is given, only when a room was
        // known; failures are ignored.
        if (roomId != null) viewModelScope.launch { runCatching { repository.setCallSessionStatus(roomId, reason ?: "ENDED") } }
    }

    /** Forgets the call [callId] offered to the user. */
    fun clearCall(callId: String) {
        val me = auth.currentUser?.uid
        // The offer is cleared only when it, or the active call, matches callId; the server-side
        // invite is cleared for the signed-in user either way.
        stateFlow.update { if (it.incomingCall?.roomId == callId || it.activeCallId == callId) it.copy(incomingCall = null, isIncomingCall = false) else it }
        if (me != null) viewModelScope.launch { runCatching { repository.clearIncomingCall(me) } }
    }

    /** Calls [userId] straight away, from a live stream or a profile. */
    fun startDirectCall(userId: String, isVideoCall: Boolean) = initiateCall(userId, isVideoCall)

    /** Goes live, as a video stream or an audio party. */
    fun startLiveHosting(audioOnly: Boolean) {
        // goLive toggles, so the live check keeps this from ending a stream already running.
        if (!stateFlow.value.isLive) goLive(audioOnly)
    }

    fun leaveLive() {
        // A host ends the stream through goLive's toggle; a viewer stops watching instead.
        if (stateFlow.value.isLive) goLive(false) else stopWatchingLive()
    }

    /** Watches [profile]'s live stream. */
    fun openLive(profile: UserProfile, fromPipLayout: Boolean) = selectProfile(profile, fromPipLayout)

    /** Enters the live room [roomId]. */
    fun joinRoom(roomId: String) {
        if (roomId.isBlank()) return
        // The room becomes current, and startRoom replaces every room observer.
        stateFlow.update { it.copy(currentRoomId = roomId, isJoiningRoom = false) }
        startRoom(roomId)
    }

    fun prepareForPk() {
        // Clears the search state and the open chat before clearing the PK error and the match
        // dialog.
        cancelPkSearch()
        stateFlow.update { it.copy(pkError = null, showPkMatchDialog = false) }
    }

    fun endPkSession() = endPkBattle()

    fun cancelPendingJob() {
        pkMatchJob?.cancel()
        pkMatchJob = null
    }

    /**
     * Hosting requires both the live flag and a loaded profile.
     */
    fun isHostingLiveStream(state: DatingUiState): Boolean = state.isLive && state.currentUser != null

    /** [updated] with the live room's host busy flag taken in; the caller sets the PK audience figures. */
    fun applyPkRoomInfo(uid: String, roomInfo: com.fennoro.datingapp.data.LiveStreamRoomInfo, updated: DatingUiState): DatingUiState =
        updated.copy(isHostPrivateCallBusy = roomInfo.hostPrivateCallBusy)

    /** A PK battle this user hosted ended: the guest and the battle start are forgotten. */
    fun onLocalPkBattleEnded(localUserId: String, guestUid: String, guestName: String, startedAtMs: Long) {
        stateFlow.update { it.copy(watchingPkGuestUid = "", watchingPkGuestDisplayName = "", showHostPkEndedInterstitial = true) }
        // PK session messages from the battle start to now are removed from the host's stream;
        // failures are ignored.
        viewModelScope.launch { runCatching { repository.deleteLiveStreamPkSessionMessages(localUserId, startedAtMs, System.currentTimeMillis()) } }
    }

    /** Counts [profile] in or out of the PK audience of the room being watched. */
    fun updateAudienceCounts(profile: UserProfile, addToAudience: Boolean) {
        val hostId = stateFlow.value.watchingLivePartner?.id ?: return
        // The watched host's viewer count changes by +1 or -1.
        viewModelScope.launch { runCatching { repository.incrementLiveStreamViewers(hostId, if (addToAudience) 1L else -1L) } }
    }

    /** The audience moves to [nextHostUid] when the audio party host hands the room over. */
    fun followAudioPartyHandoff(nextHostUid: String, uid: String) {
        // The next host comes from the known profiles or is a bare profile holding only the id,
        // and is then watched like any other selection.
        val next = (stateFlow.value.profiles + stateFlow.value.liveUsers).firstOrNull { it.id == nextHostUid } ?: UserProfile(id = nextHostUid)
        selectProfile(next, false)
    }

    /** The new audio party host takes the room over from the old one. */
    fun completeAudioPartyHandoff() {
        val me = auth.currentUser?.uid ?: return
        val oldHost = stateFlow.value.watchingLivePartner?.id ?: return
        viewModelScope.launch {
            // The repository moves the room from the old host to this user; a failure goes to
            // audioPartyError.
            repository.handoffAudioPartyHost(oldHost, me).onFailure { error -> stateFlow.update { it.copy(audioPartyError = error.message) } }
        }
    }

    /** A viewer's vote in [battle] for side [index]. */
    suspend fun submitBattleVote(battle: Battle, uid: String, index: Int) =
        battleInput { VoteCoroutine(this, battle, uid, index, 0)(viewModelScope) }

    /**
     * Kind 1 of VoteCoroutine opens the mystery box, where kind 0 casts the vote.
     */
    suspend fun openMysteryBox(battle: Battle, uid: String, index: Int) =
        battleInput { VoteCoroutine(this, battle, uid, index, 1)(viewModelScope) }

    suspend fun writeEmojiChallenge(battle: Battle, uid: String, emoji: String) =
        battleInput { emojiMove(battle, uid, emoji, 0) }

    suspend fun writeEmojiSolution(battle: Battle, uid: String, answer: String) =
        battleInput { emojiMove(battle, uid, answer, 1) }

    /** Runs the first commit's EmojiChallengeLambda (kind 0: EMOJI_TURN, kind 1: EMOJI_SOLVE) on the caller's continuation. */
    private suspend fun emojiMove(battle: Battle, uid: String, value: String, kind: Int) {
        // The lambda receives this call's continuation, so its result or suspension becomes this
        // call's.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            EmojiChallengeLambda(this, battle, uid, value, null, kind).invoke(viewModelScope, continuation)
        }
    }

    /** The game moves go to the `battles` document through FirebaseService.submitAction (GameActionTransaction). */
    private suspend fun battleInput(move: suspend () -> Unit) {
        move()
        // Reached only after the move returns; if it throws, the flag is left as it was.
        stateFlow.update { it.copy(isBattleActionInProgress = false) }
    }

    /** Spins the wheel of [battle]: SPIN_START lands it, then the first commit's completeSpin stops it and resets the round. */
    fun spinBattle(battle: Battle) {
        // The round id is the battle id, an underscore and the current epoch millis; the same id
        // marks this device's spin in pkSpinSession.
        val roundId = "${battle.id}_${System.currentTimeMillis()}"
        pkSpinSession = roundId
        viewModelScope.launch {
            // completeSpin runs only after SPIN_START is accepted; a failure drops the spin
            // session and shows the error.
            firebaseRepository.sendSpinEvent(battle.id, roundId, "SPIN_START", SpinPayload.NONE)
                .onSuccess { completeSpin(battle, roundId) }
                .onFailure { error -> pkSpinSession = null; stateFlow.update { it.copy(errorMessage = error.message) } }
        }
    }

    /** Starts the next round of the spin [battle]: the round reset completeSpin sends after the break, which any client may send. */
    fun nextSpinRound(battle: Battle) {
        viewModelScope.launch {
            // Each reset carries a new round id, built the same way as spinBattle's.
            firebaseRepository.sendSpinEvent(battle.id, "${battle.id}_${System.currentTimeMillis()}", "SPIN_ROUND_RESET", SpinPayload.NONE)
                .onFailure { error -> stateFlow.update { it.copy(errorMessage = error.message) } }
        }
    }

    /** Applies [value] as the user's [action] on battle_games/[battleId] (CallbackDispatcher kind 14 passes a live room's id, host id and input). */
    fun submitInput(battleId: String, action: String, value: String) {
        val uid = auth.currentUser?.uid ?: return
        viewModelScope.launch {
            // The value is sent as a map under the key value.
            repository.applyBattleGameInput(battleId, uid, action, mapOf("value" to value))
                .onFailure { error -> stateFlow.update { it.copy(errorMessage = error.message) } }
        }
    }

    /** Relaunches the observer of the signed-in user's own profile and wallet. */
    fun observeCurrentUser(uid: String) {
        if (uid.isBlank()) return
        floatingLikesJob?.cancel()
        // Cancel before launch keeps one observer of the user's own document.
        floatingLikesJob = viewModelScope.launch(block = LabelStringBuilder(this, null, 20))
    }

    /** Starts the listeners a signed-in session needs: the gift catalog and the diamond resellers. */
    fun startListeners() {
        if (auth.currentUser == null) return
        listenDiamondResellers()
        giftsCatalogJob?.cancel()
        giftsCatalogJob = viewModelScope.launch {
            val catalog = runCatching {
                // The gifts are read once; an empty catalog or a failure falls back to
                // availableGifts.
                repository.gifts.get().await().documents.mapNotNull { it.toObject(Gift::class.java) }
            }.getOrDefault(emptyList())
            stateFlow.update { it.copy(gifts = catalog.ifEmpty { com.fennoro.datingapp.data.availableGifts }) }
        }
    }

    /** Loads the profiles shown in discover, the signed-in user left out, and the ones the user likes (stored in their likedByUserIds). */
    fun loadInitialData() {
        discoverJob?.cancel()
        discoverJob = viewModelScope.launch {
            val uid = auth.currentUser?.uid ?: return@launch
            // A failed load counts as no profiles.
            val all = runCatching { repository.getAllUserProfiles() }.getOrDefault(emptyList())
            val others = all.filter { it.id != uid }
            // The liked ids are those of the profiles whose likedByUserIds contain the user's uid.
            val liked = others.filter { uid in it.likedByUserIds }.map { it.id }
            stateFlow.update {
                // The same list fills profiles, filteredProfiles and discoverProfiles, and then
                // the social lists are rebuilt.
                withSocialProfiles(it.copy(profiles = others, filteredProfiles = others, discoverProfiles = others, likedProfileIds = liked))
            }
        }
    }

    suspend fun loadInitialData(context: Context) {
        // Calls loadInitialData() when the context has an application context.
        if (context.applicationContext != null) loadInitialData()
    }

    suspend fun refreshCurrentUserWalletFromFirestore(uid: String) {
        // Source.SERVER bypasses the local cache, so coins, gems and beans come from the server; a
        // failure or a null profile changes nothing.
        val profile = runCatching { repository.fetchUserProfile(uid, Source.SERVER) }.getOrNull() ?: return
        stateFlow.update { it.copy(currentUser = profile, coinBalance = profile.coins, gems = profile.gems, beans = profile.beans) }
    }

    /** The user on the other side of the current call, or else of the current PK battle. */
    fun findOpponentId(state: DatingUiState): String? {
        val me = auth.currentUser?.uid ?: state.currentUser?.id
        // The call partner wins when it is not the user. Otherwise it is the first non-blank PK
        // side other than the user; for example, host u1, guest u2 and me u2 give u1.
        state.activeCallPartner?.id?.takeIf { it.isNotBlank() && it != me }?.let { return it }
        val session = state.pkBattleSession ?: return null
        return listOf(session.hostUserId, session.guestUserId).firstOrNull { it.isNotBlank() && it != me }
    }

    /** The state with its social lists rebuilt from the current user's ids. */
    fun normalizeState(state: DatingUiState): DatingUiState = withSocialProfiles(state)

    /** Joins the PK room [roomId]: its chat, stream and stage observers start. */
    fun joinPkRoom(roomId: String, hostId: String, fromInvite: Boolean) {
        if (roomId.isBlank()) return
        // The invite prompt closes only when joining from an invite.
        stateFlow.update { it.copy(pkRoomId = roomId, roomHostId = hostId, showPkInvite = if (fromInvite) false else it.showPkInvite) }
        // The room observers are keyed by the host id, or by the room id when no host is given.
        startRoom(hostId.ifBlank { roomId })
    }

    /** Forgets the PK session this device was in. */
    fun clearPkSession() {
        // Marks the session ended and clears every PK room field in one update.
        pkSessionEnded = true
        stateFlow.update { it.copy(pkBattleSession = null, pkRoomId = null, isInPkRoom = false, isPkBattleActive = false) }
    }

    /** Stops the user's own live stream, if one runs, and marks the user offline in it. */
    fun stopAndGoOffline() {
        val uid = auth.currentUser?.uid ?: return
        // Only a running stream is ended: the state changes first, then endLiveStream runs with
        // the liveRoomId the state still holds.
        if (!stateFlow.value.isLive) return
        stateFlow.update { it.copy(isLive = false, currentRoomId = null) }
        viewModelScope.launch { runCatching { repository.endLiveStream(uid, stateFlow.value.liveRoomId) } }
    }

    /** Leaves the live stream being watched. */
    fun stopWatchingLive() {
        cancelCallJobs()
        stateFlow.update { it.copy(isWatchingLive = false) }
    }

    fun updateIncomingCall(call: HookProfile?) {
        stateFlow.update { it.copy(incomingCall = call, isIncomingCall = call != null) }
    }

    /** Brings the PK flags in line with the session: a battle is active while its session runs. */
    fun syncPkState() {
        stateFlow.update {
            val session = it.pkBattleSession
            // isPkBattleActive follows the session, while isInPkRoom can only stay as it is or
            // become false here.
            it.copy(isPkBattleActive = session != null && !session.battleEnded, isInPkRoom = session != null && it.isInPkRoom)
        }
    }

    /** Loads the app settings the session needs: the chosen language. */
    fun getRelevantSettings() {
        val context = DatingApp.appContext ?: return
        viewModelScope.launch {
            val code = runCatching {
                // Reads the stored language code once; a missing or unknown code leaves
                // selectedLanguage unchanged.
                com.fennoro.datingapp.data.preferences.AppPreferencesRepository(context).appLanguageCode.first()
            }.getOrNull() ?: return@launch
            val language = com.fennoro.datingapp.data.AppLanguage.values().firstOrNull { it.code == code } ?: return@launch
            stateFlow.update { it.copy(selectedLanguage = language) }
        }
    }

    fun clearSessionState() {
        release()
        // release runs first, so the jobs are cancelled before the state is replaced with
        // defaults.
        stateFlow.update { DatingUiState() }
    }

    /** Stickers for the live chat come with the gift catalog. */
    suspend fun loadChatStickers() {
        // Stickers come with the gift catalog, so the catalog load starts only when no gifts are
        // loaded.
        if (stateFlow.value.gifts.isEmpty()) startListeners()
    }

    suspend fun notifyLiveWatchRestarted() {
        val hostId = stateFlow.value.watchingLivePartner?.id ?: return
        runCatching { repository.incrementLiveStreamViewers(hostId, 0L) }
    }

    /** Counts the visit of a live stream opened from the picture-in-picture layout. */
    suspend fun recordLiveVisit(context: Context?, profile: UserProfile) {
        // A failed count is logged, and the context is not used.
        runCatching { repository.incrementLiveStreamViewers(profile.id, 1L) }
            .onFailure { Log.w(TAG, "recordLiveVisit host=${profile.id}", it) }
    }

    /** Saves the user's last known location on the user document. */
    fun saveEntry(context: Context, uid: String, lat: Double, lng: Double) {
        // locationSynced is set before the write, so loadLastLocation does not run again until
        // init resets it; merge keeps the document's other fields.
        locationSynced = true
        viewModelScope.launch {
            runCatching {
                repository.users.document(uid).set(mapOf("latitude" to lat, "longitude" to lng), SetOptions.merge()).await()
            }.onFailure { Log.w(TAG, "saveEntry uid=$uid", it) }
        }
    }

    /** Opens the direct chat with [otherId]; its id is the sorted pair of user ids. */
    suspend fun getOrCreateConversationId(otherId: String, displayName: String): String {
        val me = auth.currentUser?.uid ?: return ""
        stateFlow.update { it.copy(selectedMessagePartnerId = otherId) }
        startChat(otherId)
        // The chat id comes from FirestoreFieldReader.buildChatId over both uids, as loadMessages
        // builds it.
        return FirestoreFieldReader.buildChatId(me, otherId)
    }

    /** Frees the audio party seats of a host whose stream ended; [seats] is the stage's seat count. */
    suspend fun releaseAudioPartySlotsForHost(hostId: String, seats: Int) {
        // Clears seats 1 to seats - 1, the first of them with the flag true; seats 10 clears 1
        // through 9, and seats 1 clears none.
        for (seat in 1 until seats) runCatching { repository.clearAudioPartySeat(hostId, seat, seat == 1) }
    }

    /** Reloads discover for the given preferred gender. */
    suspend fun refreshDiscover(gender: String, premium: Boolean, uid: String) {
        val all = runCatching { repository.getAllUserProfiles() }.getOrDefault(emptyList())
        val wanted = normalizeGender(gender)
        // Leaves out the user and, when a gender is given, keeps profiles whose genderText
        // matches; an unknown gender keeps everyone.
        val list = all.filter { it.id != uid && (wanted.isEmpty() || it.genderText == wanted) }
        stateFlow.update { it.copy(discoverProfiles = list, filteredProfiles = list) }
    }

    /** Leaves the PK battle: the scoring closes and the host's room stays live alone. */
    suspend fun leavePkBattle(roomId: String, hostId: String?) {
        // The two steps fail independently, so the stay-live signal goes out even when closing the
        // scoring fails; the scoring is closed on the host id, or on the room id when no host is
        // known.
        runCatching { repository.closePkBattleScoring(hostId ?: roomId) }
        runCatching { repository.emitEndPkStayLiveSignal(roomId, hostId) }
    }

    /** Follows the battle [hostUid] runs (the last one started), until it ends or the watch stops. */
    suspend fun observeBattle(hostUid: String, sinceMs: Long) {
        // Keeps the battle the host started last, by startTime; no battles, or a failed snapshot,
        // set activeBattle to null.
        holdRegistration(repository.battleDocuments.whereEqualTo("hostId", hostUid).addSnapshotListener { snap, _ ->
            val battle = snap?.documents?.mapNotNull { doc -> repository.battleFromSnapshot(doc) }?.maxByOrNull { it.startTime }
            stateFlow.update { it.copy(activeBattle = battle) }
        })
    }

    suspend fun observeHostProfile(hostUid: String) {
        holdRegistration(repository.users.document(hostUid).addSnapshotListener { snap, _ ->
            val profile = repository.mergeUserProfile(snap) ?: return@addSnapshotListener
            // Applied only while the same host is being watched, so a late snapshot cannot
            // overwrite a new partner.
            stateFlow.update { if (it.watchingLivePartner?.id == hostUid) it.copy(watchingLivePartner = profile, liveHostProfile = profile) else it }
        })
    }

    /**
     * ObserveTask suspends inside the caller's coroutine, so cancelling that job removes the
     * listener.
     */
    suspend fun observeBattleState(hostUid: String) = ObserveTask(12, null, this, hostUid).invoke(viewModelScope)

    suspend fun observeLiveComments(hostUid: String) = ObserveTask(8, null, this, hostUid).invoke(viewModelScope)

    suspend fun observePkState(hostUid: String) = ObserveTask(9, null, this, hostUid).invoke(viewModelScope)

    /** The room info of the user's own stream (CallStateCollector kind 3): once the stream ends, so does the live here. */
    suspend fun observeLiveState() {
        val uid = auth.currentUser?.uid ?: return
        // Collects the user's own stream into CallStateCollector kind 3 until the job is
        // cancelled; returns at once when signed out.
        repository.observeLiveStream(uid).collect(CallStateCollector(this, uid, 3))
    }

    /** Follows the game state of the battle being watched. */
    suspend fun collectGameUpdates() {
        // With no battle in the state this job ends at once.
        val battleId = stateFlow.value.activeBattle?.id ?: return
        holdRegistration(repository.battleDocuments.document(battleId).addSnapshotListener { snap, _ ->
            val battle = snap?.takeIf { it.exists() }?.toObject(Battle::class.java)?.copy(id = battleId) ?: return@addSnapshotListener
            stateFlow.update { it.copy(activeBattle = battle, isBattleActionInProgress = false) }
        })
    }

    /** Keeps the wallet in the state while a paid call or live runs. */
    suspend fun collectCostUpdates() {
        val uid = auth.currentUser?.uid ?: return
        holdRegistration(repository.users.document(uid).addSnapshotListener { snap, _ ->
            val coins = snap?.getLong("coins") ?: return@addSnapshotListener
            // Only the coins field is read; a missing field leaves the balance unchanged.
            stateFlow.update { it.copy(coinBalance = coins.toInt()) }
        })
    }

    /** WebRTC signals of a call or live room, newer than the window start, into the state. */
    private suspend fun collectSignals(roomId: String, minTimestampMs: Long) {
        // Signals at or after minTimestampMs, oldest first, each as its data map plus its id; a
        // bound of 0 reads them all.
        holdRegistration(repository.callsCollection.document(roomId).collection("signals")
            .whereGreaterThanOrEqualTo("timestamp", minTimestampMs)
            .orderBy("timestamp", Query.Direction.ASCENDING)
            .addSnapshotListener { snap, _ ->
                val signals = snap?.documents?.mapNotNull { doc -> doc.data?.plus("id" to doc.id) } ?: return@addSnapshotListener
                stateFlow.update { it.copy(webRtcMessages = signals) }
            })
    }

    /**
     * Uses the window start that listenWebRtc stored on its preserveSolo path.
     */
    suspend fun collectSoloSignals(roomId: String) = collectSignals(roomId, webRtcMinTimestampMs)

    /** The remote peer's presence in the room's call document. */
    suspend fun collectPeerSignals(streamDocId: String, hostId: String, isPkSignaling: Boolean) {
        holdRegistration(repository.callsCollection.document(streamDocId).addSnapshotListener { snap, _ ->
            if (snap == null || !snap.exists()) return@addSnapshotListener
            // Missing flags keep the previous values, and a missing document changes nothing.
            stateFlow.update {
                it.copy(
                    remoteVideoEnabled = snap.getBoolean("videoEnabled") ?: it.remoteVideoEnabled,
                    remoteAudioEnabled = snap.getBoolean("audioEnabled") ?: it.remoteAudioEnabled,
                )
            }
        })
    }

    /** Ends the watch when the host goes offline. */
    suspend fun watchHostPresence(hostId: String) {
        holdRegistration(repository.users.document(hostId).addSnapshotListener { snap, _ ->
            if (snap == null || !snap.exists()) return@addSnapshotListener
            // Only an explicit isLive false while watching ends the watch; a missing field is not
            // taken as offline.
            if (snap.getBoolean("isLive") == false && stateFlow.value.isWatchingLive) {
                stateFlow.update { it.copy(watchedStreamEnded = true) }
            }
        })
    }

    /** Registers this user in the room's call document so the peer sees who joined. */
    suspend fun joinSignalingRoom(streamDocId: String, hostId: String) {
        val uid = auth.currentUser?.uid ?: return
        runCatching {
            // arrayUnion adds the uid once however often the user joins, and merge keeps the
            // document's other fields.
            repository.callsCollection.document(streamDocId)
                .set(mapOf("participants" to FieldValue.arrayUnion(uid), "hostId" to hostId), SetOptions.merge()).await()
        }.onFailure { Log.w(TAG, "joinSignalingRoom $streamDocId", it) }
    }

    suspend fun joinSoloSignaling(roomId: String, hostId: String) = joinSignalingRoom(roomId, hostId)

    /** Writes the live status the user switched to; on failure the state goes back. */
    suspend fun syncLiveStatus(
        live: Boolean,
        before: DatingUiState,
        audioOnly: Boolean,
        uid: String,
        roomId: String?,
        user: UserProfile?,
        seatCount: Int,
    ) {
        // Going live creates the stream document (with a seat count only for an audio party), sets
        // the live status and then writes liveStreamAudioOnly; stopping ends the stream recorded
        // before the toggle.
        val result = runCatching {
            if (live) {
                repository.ensureLiveStreamDocument(uid, uid, true, audioOnly, if (audioOnly) seatCount else null)
                repository.updateUserLiveStatus(uid, roomId, true)
                // The Live list marks an audio party (🎙) and a viewer's tap opens its stage by this flag.
                repository.users.document(uid).update(mapOf("liveStreamAudioOnly" to audioOnly)).await()
            } else {
                repository.endLiveStream(uid, before.liveRoomId)
            }
        }
        // On success the connection state becomes CONNECTED or IDLE, and liveRoomId is set to the
        // room, or null when stopping.
        result.onSuccess {
            stateFlow.update { it.copy(liveConnectionState = if (live) LiveConnectionState.CONNECTED else LiveConnectionState.IDLE, liveRoomId = roomId) }
            // The host publishes its live (an audio party's stage too) and follows its own room:
            // chat, stream document and audio party stage.
            if (live) {
                ensureLivePublished(uid, roomId ?: uid)
                restartLiveStateJob()
            }
        }.onFailure { error ->
            Log.w(TAG, "syncLiveStatus live=$live", error)
            // On failure isLive and the user are restored from the state before the toggle, and
            // the error is shown.
            stateFlow.update { it.copy(isLive = before.isLive, currentUser = before.currentUser, liveConnectionState = LiveConnectionState.IDLE, errorMessage = error.message) }
        }
    }

    /** Makes sure the user's live stream document exists while live, and follows its room. */
    suspend fun ensureLivePublished(uid: String, roomId: String) = ensureLivePublishedToFirestore(uid, roomId)

    /** Rings while a call invite for [uid] waits in the store; the caller's profile is filled in from the store. */
    fun observeIncomingCalls(uid: String) {
        incomingCallJob?.cancel()
        incomingCallJob = viewModelScope.launch {
            // Each emission replaces the incoming call. A null one clears only a call still
            // ringing, so an accepted call is not dropped.
            repository.observeIncomingCall(uid).collect { call ->
                if (call == null) {
                    stateFlow.update {
                        if (it.callState == CallState.RINGING) it.copy(incomingCall = null, isIncomingCall = false, callState = CallState.IDLE, callStatus = CallStatus.IDLE) else it
                    }
                    return@collect
                }
                stateFlow.update {
                    it.copy(callState = CallState.RINGING, callStatus = CallStatus.RINGING, isIncomingCall = true,
                        incomingCall = HookProfile(call.callerId, call.callerName, call.roomId, call.isVideoCall, "", false))
                }
                // When the caller is not among the known profiles, the caller's profile is loaded
                // beside the ringing call.
                if (stateFlow.value.profiles.none { it.id == call.callerId }) {
                    launch(block = DatingViewModelCoroutine2(2, null, this@DatingViewModel, call.callerId))
                }
            }
        }
    }

    /** The caller's side of a placed call: the call document's status drives the call state. */
    suspend fun startCallSession(callerId: String, channelId: String, calleeId: String) = coroutineScope {
        // Suspends for the life of the call: ObserveTask kind 3 holds the call document listener
        // until this coroutine is cancelled, and observeCall's call_ prefix check is not applied.
        ObserveTask(3, null, this@DatingViewModel, channelId).invoke(this)
    }

    /** Live signals of [channelId] go to [callback] until removeLiveSignalsListeners. */
    fun observeLiveSignals(callback: LiveSignalCallback, channelId: String) = observeLiveSignals(this, callback, channelId)

    fun removeLiveSignalsListeners() {
        // Each entry's listener is detached from its own reference in turn, then the list is
        // emptied.
        for (entry in activeCallJobs) entry.query.removeEventListener(entry.listener)
        activeCallJobs.clear()
    }


    init {
        val currentUser = auth.currentUser
        // When signed out the state keeps no user. When signed in the session starts with kind 4,
        // which leaves the discover load to the call below.
        if (currentUser == null) {
            stateFlow.update { it.copy(currentUser = null) }
        } else {
            viewModelScope.launch(block = SessionCoroutine(this, currentUser, null, 4))
        }

        // These start at creation whether or not a user is signed in; LabelStringBuilder,
        // startListeners and loadInitialData each return early without one.
        floatingLikesJob?.cancel()
        floatingLikesJob = viewModelScope.launch(block = LabelStringBuilder(this, null, 20))
        startListeners()
        loadInitialData()
        floatingGiftsJob?.cancel()
        floatingGiftsJob = viewModelScope.launch(block = DatingTaskCoroutine(this, null, 12))

        viewModelScope.launch(block = DatingTaskCoroutine(this, null, 0))
    }

    companion object {
        // ---- companion object 

        // Both ids are trimmed and sorted so either side builds the same id.
        @JvmStatic
        fun buildCallId(firstUserId: String, secondUserId: String): String =
            "call_" + listOf(firstUserId.trim(), secondUserId.trim()).sorted().joinToString("_")

        /** The call room of two users, under the name the call screens use. */
        @JvmStatic
        fun makeCallChannelId(firstUserId: String, secondUserId: String): String = buildCallId(firstUserId, secondUserId)

        /** Clears what a previous call left before a new one is placed. */
        @JvmStatic
        fun prepareOutgoingCall(viewModel: DatingViewModel) {
            // The previous outgoing call job stops, and stale errors and the call-ended prompt are
            // cleared.
            viewModel.outgoingCallJob?.cancel()
            viewModel.stateFlow.update { it.copy(errorMessage = null, callErrorMessage = null, isCallEnded = false) }
        }

        /** True while the user hosts a solo live stream (no PK partner): a call pauses that stream. */
        @JvmStatic
        fun isIdleWithoutPartner(viewModel: DatingViewModel, state: DatingUiState): Boolean =
            viewModel.isHostingLiveStream(state) && state.pkBattleSession == null

        /**
         * Only logs the package's total, base coins and bonus; no purchase happens here.
         */
        @JvmStatic
        fun logDiamondPurchase(coinPackage: CoinPackage) {
            val totalDiamonds = coinPackage.totalDiamonds
            val coins = coinPackage.coins
            val bonus = coinPackage.bonus
            Log.d(
                "DiamondShop",
                "Initiating purchase for $totalDiamonds diamonds (base=$coins bonus=$bonus)",
            )
        }

        /**
         * Replaces the live chat with list and picks at most one new gift to play: the last gift
         * message with a non-blank id that is not from the user, was not played before and is
         * newer than the last played timestamp.
         */
        @JvmStatic
        fun applyLiveChatMessages(viewModel: DatingViewModel, list: List<LiveStreamChatMessage>) {
            val stateFlow: MutableStateFlow<DatingUiState> = viewModel.stateFlow
            val latestGiftMsgs = list
            val newGift = run {
                val giftMsgCandidate = latestGiftMsgs.lastOrNull { it.type == "gift" && !it.id.isBlank() && it.id != viewModel.lastGiftMessageId && it.senderId != viewModel.auth.currentUser?.uid && it.timestamp > viewModel.lastGiftTimestamp } ?: return@run null
                // While overlays are blocked, the candidate is not recorded as seen, so it can
                // still play after the block ends if it is again the latest.
                if (System.currentTimeMillis() < viewModel.giftOverlayBlockedUntil) return@run null
                viewModel.lastGiftMessageId = giftMsgCandidate.id
                viewModel.lastGiftTimestamp = giftMsgCandidate.timestamp
                // Matches a catalog gift by id, by image URL against the thumbnail or video, or by
                // video URL.
                val gift = viewModel.stateFlow.value.gifts.firstOrNull {
                    it.id == giftMsgCandidate.giftId ||
                    (!giftMsgCandidate.giftImageUrl.isNullOrBlank() &&
                            (it.thumbnailUrl == giftMsgCandidate.giftImageUrl || it.videoUrl == giftMsgCandidate.giftImageUrl)) ||
                    (!giftMsgCandidate.giftVideoUrl.isNullOrBlank() && it.videoUrl == giftMsgCandidate.giftVideoUrl)
                }
                // Gifts missing from the catalog are rebuilt from the chat message itself.
                val resolved = (gift ?: Gift(
                    id = giftMsgCandidate.giftId,
                    name = if (giftMsgCandidate.giftName.isBlank()) giftMsgCandidate.text else giftMsgCandidate.giftName,
                    price = 0,
                    thumbnailUrl = giftMsgCandidate.giftImageUrl ?: "",
                    videoUrl = giftMsgCandidate.giftVideoUrl ?: "",
                    soundUrl = giftMsgCandidate.giftSoundUrl ?: "",
                    category = if (!giftMsgCandidate.giftVideoUrl.isNullOrBlank())
                        "CRM_PREMIUM" else if (!giftMsgCandidate.giftSoundUrl.isNullOrBlank()) "CRM_PREMIUM" else "STANDARD",
                    useShortPremiumFlow = !giftMsgCandidate.giftVideoUrl.isNullOrBlank() || !giftMsgCandidate.giftSoundUrl.isNullOrBlank(),
                    displayDurationSeconds = giftMsgCandidate.giftDisplayDurationSeconds.coerceIn(0, 12),
                )).withMergedLiveGiftMessage(giftMsgCandidate)
                resolved
            }
            // The list always replaces liveChatMessages; playingGift changes, and giftSoundNonce
            // goes up by one, only when a new gift was found.
            stateFlow.update {
                it.copy(
                    liveChatMessages = latestGiftMsgs,
                    playingGift = newGift ?: it.playingGift,
                    giftSoundNonce = if (newGift != null) it.giftSoundNonce + 1L else it.giftSoundNonce,
                )
            }
        }

        /**
         * Saves the profile editor's fields as the signed-in user's profile (the photo and gallery
         * already uploaded); the fields UserProfile has no value for are merged into the user's
         * document. Failures are thrown to the caller.
         */
        @JvmStatic
        suspend fun saveUserProfile(
            viewModel: DatingViewModel,
            firstName: String,
            age: Int,
            location: String,
            bio: String,
            interests: String,
            lookingFor: String,
            heightCm: String,
            photoUrl: String,
            galleryUrls: List<String>,
            occupation: String,
        ) {
            // Throws Not signed in when neither Firebase Auth nor the state has a user id; a state
            // profile with another id is not reused.
            val uid = viewModel.auth.currentUser?.uid ?: viewModel.stateFlow.value.currentUser?.id ?: error("Not signed in")
            val current = viewModel.stateFlow.value.currentUser?.takeIf { it.id == uid } ?: UserProfile(id = uid)
            val updated = current.copy(
                name = firstName.trim(),
                age = age,
                city = location.trim(),
                bio = bio.trim(),
                interests = interests.trim(),
                photoUrl = photoUrl,
                galleryPhotos = galleryUrls,
            )
            // The profile fields go through the repository, then the three extra fields are merged
            // in; if either write throws, the state is not updated.
            viewModel.repository.saveUserProfile(updated)
            viewModel.repository.users.document(uid).set(
                mapOf("lookingFor" to lookingFor.trim(), "heightCm" to heightCm.trim(), "occupation" to occupation.trim()),
                SetOptions.merge(),
            ).await()
            viewModel.stateFlow.update {
                withSocialProfiles(it.copy(currentUser = updated, needsProfileSetup = updated.name.isBlank()))
            }
        }

        /**
         * Clears what a one-to-one call left in the Realtime Database for [userId]: the user's
         * incoming call invite and the room of the call the state still names. Failures are logged.
         */
        @JvmStatic
        suspend fun cleanupOneToOneCallSignaling(viewModel: DatingViewModel, userId: String) {
            val repository = viewModel.repository
            runCatching { repository.clearIncomingCallRtdb(userId) }
                .onFailure { Log.w("DatingViewModel", "cleanupOneToOneCallSignaling invite uid=$userId", it) }
            val state = viewModel.stateFlow.value
            val room = (state.activeCallId ?: state.pendingCallRoomId)?.trim()
            // The room is cleared only when it is set and differs from the user's own id.
            if (!room.isNullOrEmpty() && room != userId) {
                runCatching { repository.clearRoomRtdb(room) }
                    .onFailure { Log.w("DatingViewModel", "cleanupOneToOneCallSignaling room=$room", it) }
            }
        }

        /** The state with its derived social lists rebuilt (the view model's normalizeState). */
        fun normalizeState(state: DatingUiState): DatingUiState = withSocialProfiles(state)

        /**
         * Case and surrounding spaces are ignored and only male and female survive, so Male gives
         * male and m gives an empty string.
         */
        @JvmStatic
        fun normalizeGender(gender: String): String =
            when (gender.trim().lowercase()) {
                "male" -> "male"
                "female" -> "female"
                else -> ""
            }

        @JvmStatic
        fun withSocialProfiles(state: DatingUiState): DatingUiState {
            // Without a user all three social lists are emptied.
            val user = state.currentUser ?: return state.copy(
                followedProfiles = emptyList(),
                followerProfiles = emptyList(),
                likedMeProfiles = emptyList()
            )
            val profiles = state.profiles
            val followingSet = user.followingIds.toSet()
            val followerSet = user.followerIds.toSet()

            // The follow lists draw only on profiles, so followed users missing from it are not
            // shown.
            val followed = profiles.filter { it.id in followingSet }
            val followers = profiles.filter { it.id in followerSet }

            // Trimmed, non-empty, de-duplicated ids of users who liked the current user, in stored order.
            val likedByIds = u(user)
            // Every known profile by id; on duplicate ids the later collection wins.
            val profileMap = (profiles + state.nearbyProfiles + state.searchResults + state.visitorProfiles + state.cachedLikerProfiles + state.profileCache.values).associateBy { it.id }
            // Liked-me profiles keep the order of likedByUserIds and drop ids without a known
            // profile.
            val likedMeProfiles = likedByIds.mapNotNull { profileMap[it] ?: state.cachedLikerProfiles.firstOrNull { p -> p.id == it } }

            return state.copy(
                followedProfiles = followed,
                followerProfiles = followers,
                likedMeProfiles = likedMeProfiles,
            )
        }

        /**
         * For example, [" a", "b", "", "a"] gives [a, b].
         */
        private fun u(user: UserProfile): List<String> =
            user.likedByUserIds
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinct()

        @JvmStatic
        fun logListenerError(label: String, e: FirebaseFirestoreException) {
            // Adds a hint for three known codes and none for the rest.
            val msg = e.message.orEmpty()
            val hint =
                when (e.code) {
                    FirebaseFirestoreException.Code.PERMISSION_DENIED ->
                        " — PERMISSION_DENIED: check Firestore Security Rules for this path/query."
                    FirebaseFirestoreException.Code.FAILED_PRECONDITION ->
                        " — FAILED_PRECONDITION / MISSING_INDEX: see Logcat for index URL if present."
                    FirebaseFirestoreException.Code.UNAVAILABLE ->
                        " — network or backend unavailable."
                    else -> ""
                }

            Log.e(
                "DatingViewModel",
                "Firestore listener [$label]: code=${e.code} message=$msg$hint",
                e,
            )
            // Firestore puts the link for creating a missing index into the error message.
            val consoleUrl = Regex("https://console\\.firebase\\.google\\.com[^\\s)]+")

            // The first console link in the message, if any, is logged on its own line.
            consoleUrl.find(msg)?.let { m ->
                Log.e("DatingViewModel", "MISSING_INDEX: ${m.value}")
            }
        }

        @JvmStatic
        fun activatePkSession(viewModel: DatingViewModel, match: MatchSuccess) {
            val roomId: String = match.roomId
            val stateFlow: MutableStateFlow<DatingUiState> = viewModel.stateFlow
            // The search is cancelled and the old session cleared before validation, so a rejected
            // match leaves neither a search nor a session running.
            viewModel.cancelPkSearch()
            viewModel.clearPkSession()
            viewModel.pkMatchJob?.cancel()
            viewModel.pkMatchJob = null
            // The match duration is clamped to 60..3600 seconds.
            val durationSeconds = match.durationSeconds.coerceIn(60, 3600)
            val partnerId = match.partnerId

            // A blank room or partner id rejects the match: DatingTaskCoroutine kind 1 runs and
            // the state shows PK failed.
            if (roomId.isBlank() || partnerId.isBlank()) {
                PkLogger.logFields("activatePkSession rejected: roomId=", roomId, " partner=", partnerId, "DatingViewModel")
                viewModel.viewModelScope.launch(block = DatingTaskCoroutine(viewModel, null, 1))
                stateFlow.update {
                    it.copy(
                        errorMessage = "Invalid PK match data",
                        isPkSearching = false,
                        pkRoomId = null,
                        pkSessionCounter = 0,
                        pkStatusMessage = "PK failed",
                        isCallEnded = true,
                        showPkInvite = false,
                        pkBattleSession = null,
                    )
                }
                return
            }

            val partner: UserProfile? = stateFlow.value.profiles.firstOrNull { it.id == partnerId }
            // An unknown partner gets a placeholder profile named PK Partner with role GIRL.
            val partnerProfile = partner ?: UserProfile(id = match.partnerId, name = "PK Partner", role = UserRole.GIRL)
            val meUid = viewModel.auth.currentUser?.uid.orEmpty()
            val isHost = match.isHost
            // The host is this user when match.isHost is set, else the partner, and the opponent
            // is the other one; for example, me u1, partner u2 and not host give host u2 and
            // opponent u1.
            val hostId = if (isHost) meUid else partnerId
            val opponentId = if (isHost) partnerId else meUid
            val startedAt = System.currentTimeMillis()
            val wasLive = stateFlow.value.isLive
            val snapshot = stateFlow.value
            // The names come from DisplayNameResolver over a snapshot taken before the update.
            val displayNameFor = DisplayNameResolver(meUid, snapshot, partnerProfile, 4)
            val hostName = displayNameFor(hostId)
            val opponentName = displayNameFor(opponentId)

            // Cleared after clearPkSession set it, marking the new session as running.
            viewModel.pkSessionEnded = false

            stateFlow.update {
                val me = it.currentUser
                // The room to return to after the battle: the one already stored, else the user's own.
                val homeRoomId = it.pkHomeRoomId ?: me?.liveRoomId ?: me?.id
                // A user already live keeps the camera, the mic and an IDLE call state; otherwise
                // the camera turns on, the mic is unmuted and the call starts as CONNECTING.
                it.copy(
                    isCameraOn = if (wasLive) it.isCameraOn else true,
                    isMicMuted = if (wasLive) it.isMicMuted else false,
                    callState = if (wasLive) CallState.IDLE else CallState.CONNECTING,
                    isCallMinimized = false,
                    activeCallPartner = partnerProfile,
                    isPkSearching = false,
                    pkRoomId = match.roomId,
                    isPkHost = match.isHost,
                    pkSessionCounter = it.pkSessionCounter + 1,
                    pkStatusMessage = "Match Found!",
                    isCallEnded = false,
                    pkHomeRoomId = homeRoomId,
                    showPkInvite = false,
                    pkBattleSession = PkBattleSessionState(
                        pkStartTimeMillis = startedAt,
                        hostUserId = hostId,
                        guestUserId = opponentId,
                        durationSeconds = durationSeconds,
                        phase = PkBattlePhase.ACTIVE,
                    ),
                    currentRoomId = match.roomId,
                    isRoomHost = match.isHost,
                    roomHostId = hostId,
                    isInPkRoom = true,
                )
            }

            // joinPkRoom starts the room observers on the host id, then PkBattlePublisher kind 0
            // publishes the battle with both names.
            viewModel.joinPkRoom(roomId, hostId, fromInvite = false)
            viewModel.viewModelScope.launch(block = PkBattlePublisher(viewModel, hostId, opponentId, hostName, opponentName, durationSeconds, null, 0))
        }

        // ---- companion object 


        /** Display name for a participant of the current PK battle or live room. */
        @JvmStatic
        fun pkDisplayName(state: DatingUiState, userId: String): String {
            // Order: the live host, the PK guest, the PK host, then anyone not the live guest from
            // liveUsers, then the live guest. Blank names fall back to host, Host, Streamer or
            // Guest.
            val liveHost: UserProfile? = state.liveHost
            val pkHost: UserProfile? = state.pkHost
            val session: PkBattleSessionState? = state.pkBattleSession
            if (userId == liveHost?.id) {
                val name = liveHost?.name ?: ""
                if (name.isBlank()) {
                    return "host"
                }
                return name
            }
            // A PK guest with no name found skips the other branches and ends as Guest.
            if (userId == session?.guestUserId) {
                var guestName = state.pkGuest?.takeIf { it.id == userId }?.name?.trim() ?: ""
                if (guestName.isBlank()) {
                    guestName = pkHost?.takeIf { it.id == userId }?.name ?: ""
                }
                if (!guestName.isBlank()) {
                    return guestName
                }
            } else {
                if (userId == session?.hostUserId) {
                    var hostName = pkHost?.name ?: ""
                    if (hostName.isBlank()) {
                        hostName = liveHost?.name ?: ""
                    }
                    return if (hostName.isBlank()) "Host" else hostName
                }
                // Anyone who is not the live guest is looked up in liveUsers.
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
            // A blank channel id registers nothing; the listener is kept in activeCallJobs so
            // removeLiveSignalsListeners can detach it.
            val trimmed = channelId.trim()
            if (trimmed.isEmpty()) {
                return
            }
            val repository = viewModel.repository
            val reference = repository.database.reference.child("live_signals").child(trimmed.trim())
            val listener = LiveSignalListener(repository, trimmed, callback, 18)
            reference.addChildEventListener(listener)
            viewModel.activeCallJobs.add(SignalListenerEntry(reference, listener))
        }

        /** First non-empty host id from the session, the state, or the fallback while hosting. */
        @JvmStatic
        fun resolvePkHostUserId(session: PkBattleSessionState?, state: DatingUiState, fallbackUserId: String): String? {
            // For example, a session with a blank host and a state pkHostUserId of u1 give u1. The
            // fallback id is used only while hosting, and only after liveRoomHostId.
            session?.hostUserId?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
            state.pkHostUserId?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
            state.liveHost?.id?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
            if (state.isHostingLive) {
                state.liveRoomHostId?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
                if (fallbackUserId.isNotEmpty()) {
                    return fallbackUserId
                }
            }
            return null
        }

        // ---- private companion object 

        private const val TAG = "DatingViewModel"

    }

    /** Whether the last known location was handled; the name the location callback sets. */
    var locationHandled: Boolean
        get() = locationSynced
        set(value) {
            locationSynced = value
        }

    /** The host leaves the PK-ended screen. */
    fun dismissHostPkEndedInterstitial() {
        stateFlow.update { it.copy(showHostPkEndedInterstitial = false) }
    }

    /** The launch screen stays until startup settles: at once when signed out, else once the session has loaded. */
    @JvmField val splashState = SplashStateFlow(stateFlow, viewModelScope) { auth.currentUser == null || it.isAuthBootstrapComplete }
}

/** Keeps a Firestore registration until the coroutine is cancelled, then removes it. */
internal suspend fun holdRegistration(registration: ListenerRegistration): Nothing {
    // Returns only by throwing: it waits until cancelled, and the finally block removes the
    // listener.
    try {
        awaitCancellation()
    } finally {
        registration.remove()
    }
}

/**
 * The view model's long-running observers, by kind: 3 a call document, 8 a live room's chat,
 * 9 a live room's stream document, 10 its audio party stage, 11 its viewers, 12 its PK scoring,
 * 13 the profile of the open chat's partner.
 */
class ObserveTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: DatingViewModel,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A kind not listed below matches no branch and returns at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val state = viewModel.stateFlow
        when (kind) {
            // The upper-cased status maps RINGING to RINGING, ACCEPTED, ACTIVE and CONNECTED to
            // ACTIVE, and DECLINED, ENDED, MISSED and NO_ANSWER to IDLE; other statuses keep
            // callState. isCallEnded is set only for a live user with a final status.
            3 -> holdRegistration(repository.callsCollection.document(id).addSnapshotListener { snap, _ ->
                val status = snap?.getString("status")?.uppercase() ?: return@addSnapshotListener
                state.update {
                    it.copy(
                        callState = when (status) {
                            "RINGING" -> CallState.RINGING
                            "ACCEPTED", "ACTIVE", "CONNECTED" -> CallState.ACTIVE
                            "DECLINED", "ENDED", "MISSED", "NO_ANSWER" -> CallState.IDLE
                            else -> it.callState
                        },
                        isCallEnded = it.isLive && status in setOf("DECLINED", "ENDED", "MISSED", "NO_ANSWER"),
                    )
                }
            })
            // The first commit's live chat listener (MessagesListenerFlow through LiveStreamChatListener).
            8 -> kotlinx.coroutines.flow.callbackFlow<Any?> { MessagesListenerFlow(id, repository, 0L)(ListenerScope(this)) }
                .collect { @Suppress("UNCHECKED_CAST") DatingViewModel.applyLiveChatMessages(viewModel, it as List<LiveStreamChatMessage>) }
            // A deleted stream document marks the watched stream ended when watching; missing
            // counts read as 0.
            9 -> holdRegistration(repository.liveStreams.document(id).addSnapshotListener { snap, _ ->
                if (snap == null) return@addSnapshotListener
                if (!snap.exists()) {
                    state.update { it.copy(watchedStreamEnded = it.isWatchingLive) }
                    return@addSnapshotListener
                }
                state.update {
                    it.copy(
                        liveViewerCount = (snap.getLong("viewerCount") ?: 0L).toInt(),
                        streamStartedAtMillis = snap.getLong("streamStartedAtMillis") ?: it.streamStartedAtMillis,
                        isHostPrivateCallBusy = snap.getBoolean("hostPrivateCallBusy") == true,
                        isLiveAudioStream = snap.getBoolean("audioOnlyStream") == true,
                    )
                }
            })
            // A null snapshot keeps the stage; any other snapshot, even of a missing document, is
            // converted by toAudioPartyStreamState.
            10 -> holdRegistration(repository.audioParties.document(id).addSnapshotListener { snap, _ ->
                if (snap == null) return@addSnapshotListener
                state.update { it.copy(audioPartyStream = snap.toAudioPartyStreamState()) }
            })
            // Viewer names are read only when the field is a list; otherwise the state is
            // unchanged.
            11 -> holdRegistration(repository.liveStreams.document(id).addSnapshotListener { snap, _ ->
                val names = (snap?.get("viewerNames") as? List<*>)?.mapNotNull { it?.toString() } ?: return@addSnapshotListener
                state.update { it.copy(liveStreamViewerNames = names) }
            })
            // Bean totals update only the current PK session; without a session the state is
            // unchanged, and missing totals keep the old values.
            12 -> holdRegistration(repository.liveStreams.document(id).addSnapshotListener { snap, _ ->
                if (snap == null || !snap.exists()) return@addSnapshotListener
                state.update {
                    val session = it.pkBattleSession ?: return@update it
                    it.copy(
                        pkBattleSession = session.copy(
                            hostBeansEarned = snap.getLong("pkHostBeans") ?: session.hostBeansEarned,
                            guestBeansEarned = snap.getLong("pkGuestBeans") ?: session.guestBeansEarned,
                        ),
                        pkHostViewerCount = (snap.getLong("pkHostViewerCount") ?: 0L).toInt(),
                        pkGuestViewerCount = (snap.getLong("pkGuestViewerCount") ?: 0L).toInt(),
                    )
                }
            })
            // Written only while this user is still the open chat's partner.
            13 -> holdRegistration(repository.users.document(id).addSnapshotListener { snap, _ ->
                val profile = repository.mergeUserProfile(snap) ?: return@addSnapshotListener
                state.update { if (it.selectedMessagePartnerId == id) it.copy(chatPartnerProfile = profile) else it }
            })
        }
    }
}

/** Keeps the watched user's profile in the state's cache while it is open. */
class LoadTask(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: DatingViewModel,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // Each snapshot is cached under the user's id, and selectedProfile follows only when it
        // shows the same user.
        holdRegistration(repository.users.document(userId).addSnapshotListener { snap, _ ->
            val profile = repository.mergeUserProfile(snap) ?: return@addSnapshotListener
            viewModel.stateFlow.update {
                it.copy(
                    profileCache = it.profileCache + (userId to profile),
                    selectedProfile = if (it.selectedProfile?.id == userId) profile else it.selectedProfile,
                )
            }
        })
    }
}

/** Reloads who is live now. */
class ViewModelTask(
    private val viewModel: DatingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // The live users are read once; a failed query is logged and the old list is kept.
        val live = runCatching {
            repository.users.whereEqualTo("isLive", true).get().await().documents.mapNotNull { repository.mergeUserProfile(it) }
        }.getOrElse {
            Log.w("DatingViewModel", "refreshLiveData", it)
            return
        }
        viewModel.stateFlow.update { it.copy(liveUsers = live) }
    }
}

/**
 * Opens the direct chat with [partnerId]: marks it as the open chat and keeps its messages, oldest
 * first, in the state under the partner's id. A null partner closes the open chat.
 */
class ChatStartTask(
    private val partnerId: String?,
    private val viewModel: DatingViewModel,
    private val currentUserId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val partner = partnerId?.trim().orEmpty()
        val chatId = FirestoreFieldReader.buildChatId(currentUserId, partner)
        // An empty chat id closes the chat.
        if (chatId.isEmpty()) {
            viewModel.stateFlow.update { it.copy(selectedMessagePartnerId = null) }
            return
        }
        viewModel.stateFlow.update { it.copy(selectedMessagePartnerId = partner) }
        // The messages are kept sorted by timestamp under the partner's id until the job is
        // cancelled.
        holdRegistration(viewModel.repository.messages.whereEqualTo("chatId", chatId).addSnapshotListener { snap, _ ->
            val messages = snap?.documents?.mapNotNull { doc ->
                doc.toObject(Message::class.java)?.copy(id = doc.id)
            }?.sortedBy { it.timestamp } ?: return@addSnapshotListener
            viewModel.stateFlow.update { it.copy(messages = it.messages + (partner to messages)) }
        })
    }
}

/** Loads the chat partner's profile when the state did not hold it. */
class ProfileFetchTask(
    private val known: UserProfile?,
    private val viewModel: DatingViewModel,
    private val targetId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A profile already known needs no fetch.
        if (known != null) return
        val fetched = viewModel.repository.fetchUserProfile(targetId, Source.DEFAULT)
        viewModel.stateFlow.update {
            // A failed fetch shows an error; a fetched profile is applied only while the target is
            // still the open chat's partner.
            if (fetched == null) it.copy(errorMessage = "Could not load this user's profile.")
            else if (it.selectedMessagePartnerId == targetId) it.copy(chatPartnerProfile = fetched)
            else it
        }
    }
}

/**
 * Signs in with [credential]; a first sign-in creates the user's profile. On failure the error is
 * shown and loading ends.
 */
class CredentialSignInTask(
    private val viewModel: DatingViewModel,
    private val credential: AuthCredential,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = try {
            // Any exception, or a result without a user, ends with loginError set.
            viewModel.auth.signInWithCredential(credential).await().user
        } catch (e: Exception) {
            Log.w("DatingViewModel", "signInWithCredential", e)
            null
        }
        if (user == null) {
            viewModel.stateFlow.update { it.copy(isLoading = false, loginError = "Sign-in failed. Please try again.") }
            return
        }
        // Continues as a kind 0 session, which also loads discover.
        SessionCoroutine(viewModel, user, null, 0).invoke(scope)
    }
}

/**
 * Starts the session of a signed-in [user]: loads the profile, or creates it on first sign-in,
 * and marks the user signed in.
 */
class SessionCoroutine(
    private val viewModel: DatingViewModel,
    private val user: FirebaseUser,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val profile = try {
            // A missing profile is created from the auth user's email, display name and anonymous
            // flag, plus the gender entered in the state, and is saved before use.
            repository.fetchUserProfile(user.uid, Source.DEFAULT)
                ?: UserProfile(id = user.uid, email = user.email.orEmpty(), name = user.displayName.orEmpty(), isGuest = user.isAnonymous, gender = viewModel.stateFlow.value.genderInput)
                    .also { repository.saveUserProfile(it) }
        } catch (e: Exception) {
            Log.w("DatingViewModel", "session start uid=${user.uid}", e)
            // A failure still completes the auth bootstrap, and with loginError set, splashState
            // reports failed.
            viewModel.stateFlow.update { it.copy(isLoading = false, isAuthBootstrapComplete = true, loginError = e.message) }
            return
        }
        viewModel.stateFlow.update {
            DatingViewModel.withSocialProfiles(
                it.copy(
                    currentUser = profile,
                    coinBalance = profile.coins,
                    gems = profile.gems,
                    beans = profile.beans,
                    isLoggedIn = true,
                    isGuest = profile.isGuest,
                    isLoading = false,
                    loginError = null,
                    isAuthBootstrapComplete = true,
                    needsProfileSetup = profile.name.isBlank(),
                ),
            )
        }
        viewModel.observeCurrentUser(user.uid)
        viewModel.observeIncomingCalls(user.uid)
        // The view model's start (kind 4) loads discover itself, beside this session; a sign-in's session loads it here.
        if (kind != 4) viewModel.loadInitialData()
        // Conversations load last; restartListener skips guests and anonymous users.
        viewModel.restartListener()
    }
}

/** Keeps the signed-in user's own profile, wallet included, up to date in the state. */
class LabelStringBuilder(
    private val viewModel: DatingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uid = viewModel.auth.currentUser?.uid ?: return
        val repository = viewModel.repository
        // The user's own document drives currentUser and the three wallet figures, and the social
        // lists are rebuilt on each snapshot.
        holdRegistration(repository.users.document(uid).addSnapshotListener { snap, _ ->
            val profile = repository.mergeUserProfile(snap) ?: return@addSnapshotListener
            viewModel.stateFlow.update {
                DatingViewModel.withSocialProfiles(
                    it.copy(currentUser = profile, coinBalance = profile.coins, gems = profile.gems, beans = profile.beans),
                )
            }
        })
    }
}

/** Charges a paid call by the minute, the way the call's mode (0 audio over Agora, 1 WebRTC) bills. */
class CallSetupCoroutine(
    private val viewModel: DatingViewModel,
    private val payerId: String,
    private val partner: UserProfile,
    private val seconds: Int,
    private val creditsPerMinute: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Started minutes are billed whole: 61 seconds cost two minutes.
        val minutes = (seconds + 59) / 60
        // Whole minutes are charged: 61 seconds at 1000 per minute is 2 minutes, a cost of 2000. A
        // cost of 0 or less, or above Int.MAX_VALUE, skips the charge.
        val cost = minutes.toLong() * creditsPerMinute
        if (cost <= 0L || cost > Int.MAX_VALUE) return
        // A failed charge is ignored, and the profile is reloaded either way.
        runCatching { viewModel.repository.creditCallReceiverBeansForDiamonds(cost.toInt(), payerId, partner.id) }
        viewModel.loadCurrentUserData()
    }
}

/** Clears what a finished PK battle left behind for its host and guest. */
class PkSessionCleanupCoroutine(
    private val viewModel: DatingViewModel,
    private val hostId: String,
    private val guestId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.repository.clearPkPair(hostId, guestId) }
            .onFailure { Log.w("DatingViewModel", "clearPkPair host=$hostId", it) }
        // The banner step runs even when clearing the pair failed.
        runCatching { viewModel.repository.clearLiveStreamPkBannerIfDocumentExists(hostId) }
    }
}

/** Puts the host back on air alone in [roomId] after a PK battle. */
class SoloLiveRestoreCoroutine(
    private val viewModel: DatingViewModel,
    private val profile: UserProfile,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure is only logged; the local state already shows the solo live.
        runCatching { viewModel.repository.updateUserLiveStatus(profile.id, roomId, true) }
            .onFailure { Log.w("DatingViewModel", "restore solo live room=$roomId", it) }
    }
}

/** A user's name for PK labels: the user's own, the partner's, a known profile's, or "User". */
class DisplayNameResolver(
    private val selfId: String,
    private val state: DatingUiState,
    private val partner: UserProfile,
    @Suppress("unused") private val kind: Int,
) : (String) -> String {
    override fun invoke(userId: String): String {
        // The user's own name wins when the ids match; blank or unknown names become User.
        val name = when (userId) {
            selfId -> state.currentUser?.name
            partner.id -> partner.name
            else -> (state.profiles + state.liveUsers).firstOrNull { it.id == userId }?.name
        }
        return name?.trim()?.takeIf { it.isNotEmpty() } ?: "User"
    }
}

/** A live-signals listener together with the reference it listens on, so it can be removed. */
class SignalListenerEntry(val query: com.google.firebase.database.Query, val listener: ChildEventListener)

/** Receives the live signals of a channel (live_signals/{channel}) as they arrive. */
fun interface LiveSignalCallback {
    fun onSignal(channelId: String, signal: Map<String, Any?>)
}

/** Hands each new live signal of [channelId] to [callback]. */
class LiveSignalListener(
    @Suppress("unused") private val service: FirebaseService,
    private val channelId: String,
    private val callback: LiveSignalCallback,
    @Suppress("unused") private val kind: Int,
) : ChildEventListener {
    /**
     * Only added children are passed on; changes, removals and moves are ignored, as are values
     * that are not maps.
     */
    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
        @Suppress("UNCHECKED_CAST")
        val signal = snapshot.value as? Map<String, Any?> ?: return
        callback.onSignal(channelId, signal)
    }

    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
    override fun onChildRemoved(snapshot: DataSnapshot) {}
    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
    override fun onCancelled(error: DatabaseError) {
        Log.w("FirebaseService", "live signals $channelId: ${error.message}")
    }
}

/** An action the user started that waits for a screen to finish it. */
class PendingAction : Outcome

/** Logs PK diagnostics: the parts, one after another, under the tag. */
object PkLogger {
    @JvmStatic
    fun logFields(a: String, b: Any?, c: String, d: Any?, tag: String) {
        // Joins the four parts without separators; for example, a=, 1, b= and 2 log a=1b=2.
        Log.w(tag, "$a$b$c$d")
    }
}

/** Gives the view model its log tag. */
object LogProvider {
    @JvmStatic
    fun create(): String = "DatingViewModel"
}

/** Sends a photo to the chat [roomId]. */
suspend fun chatActionsCoroutine(viewModel: DatingViewModel, imageUri: android.net.Uri, uid: String, roomId: String) =
    viewModel.sendPhoto(imageUri, uid, roomId)

/** Sends a text message from the signed-in user to the chat partner [roomId]. */
suspend fun chatActionsCoroutine(viewModel: DatingViewModel, roomId: String, messageText: String, conversationId: String) =
    sendChatMessage(viewModel, messageText, roomId, viewModel.auth.currentUser?.uid.orEmpty())

/** Posts a comment to the live stream [streamId]'s chat; a failure shows an error. */
suspend fun sendLiveCommentCoroutine(viewModel: DatingViewModel, uid: String, username: String, text: String, streamId: String) {
    // A failed post shows a retry message in loginError.
    viewModel.repository.sendLiveChatMessage(streamId, uid, username, text).onFailure { error ->
        Log.w("DatingViewModel", "sendLiveComment stream=$streamId", error)
        viewModel.stateFlow.update { it.copy(loginError = "Could not send comment. Try again.") }
    }
}

/** Sets the user's reaction [emoji] on the message [messageId]. */
suspend fun sendMessageCoroutine(viewModel: DatingViewModel, uid: String, messageId: String, emoji: String) {
    runCatching {
        // Writes the emoji at the nested field reactions.<uid>, so each user has one reaction per
        // message and a new one replaces the old. A Firestore update fails on a missing document.
        viewModel.repository.messages.document(messageId).update("reactions.$uid", emoji).await()
    }.onFailure { Log.w("DatingViewModel", "sendReaction message=$messageId", it) }
}

/** Follows [userId] and keeps the follow in the signed-in user's profile. */
suspend fun refreshRoomCoroutine(viewModel: DatingViewModel, uid: String, userId: String) {
    // A successful follow refreshes the user from the server.
    viewModel.repository.followUser(uid, userId)
        .onSuccess { viewModel.refreshCurrentUserWalletFromFirestore(uid) }
        .onFailure { error -> viewModel.stateFlow.update { it.copy(errorMessage = error.message) } }
}

/** The same collector under the name the room's chat listener uses. */
typealias DatingStateCollector = DatingFlowCollector

/** Hands each value of a view model flow to the part of the state it fills, by [kind]. */
class DatingFlowCollector(private val viewModel: DatingViewModel, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Kind 18 goes to applyLiveChatMessages, and kinds 0, 1, 4, 5 and 6 each write one field. Any
     * other kind, 2 and 3 included, is treated as a gift catalog, where an empty one is replaced
     * by availableGifts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // 18: the chat of the room that listenWebRtc joined (comments, and gifts for the overlay).
        if (kind == 18) return DatingViewModel.applyLiveChatMessages(viewModel, value as List<LiveStreamChatMessage>)
        viewModel.stateFlow.update {
            when (kind) {
                0 -> it.copy(liveCommentMessages = value as List<LiveStreamChatMessage>)
                1 -> it.copy(audioPartyStream = value as com.fennoro.datingapp.data.AudioPartyStreamState)
                // Nearby profiles leave out the signed-in user.
                4 -> it.copy(nearbyProfiles = (value as List<UserProfile>).filter { p -> p.id != viewModel.auth.currentUser?.uid })
                5 -> it.copy(liveUsers = value as List<UserProfile>)
                6 -> it.copy(giftNotifications = value as List<LiveStreamChatMessage>)
                else -> it.copy(gifts = (value as List<com.fennoro.datingapp.data.Gift>).ifEmpty { com.fennoro.datingapp.data.availableGifts })
            }
        }
    }
}

/** The host's side of a rematch: once the guest accepts, the new battle starts with the host hosting. */
class PkBattleListener(
    private val guestId: String,
    private val durationSeconds: Int,
    private val viewModel: DatingViewModel,
    private val streamId: String,
    @Suppress("unused") private val battleId: String,
    private val hostId: String,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val data = snapshot.value as? Map<*, *> ?: return
        // Only a rematch_ack from the expected guest starts the battle; other values leave the
        // listener in place.
        if (data["type"] != "rematch_ack" || data["fromUserId"] != guestId) return
        // The listener is removed and the invite cleared before the battle starts, so one
        // acknowledgement starts one battle.
        viewModel.clearPkBattleListener()
        viewModel.stateFlow.update { it.copy(pendingPkInvite = null) }
        DatingViewModel.activatePkSession(
            viewModel,
            MatchSuccess(FirebaseService.buildPkRoomId(hostId, guestId), guestId, streamId, durationSeconds, isHost = true),
        )
    }

    override fun onCancelled(error: DatabaseError) {
        Log.w("DatingViewModel", "PK rematch listener: ${error.message}")
    }
}

/** Drops a rematch invite nobody answered within a minute. */
class PkBattleWatcher(
    private val viewModel: DatingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // After 60 seconds, an invite still pending is dropped together with its listener.
        kotlinx.coroutines.delay(60_000L)
        if (viewModel.stateFlow.value.pendingPkInvite != null) {
            viewModel.clearPkBattleListener()
            viewModel.stateFlow.update { it.copy(pendingPkInvite = null) }
        }
    }
}

/** The launch screen's state: ready once startup has settled, failed when it could not. */
class SplashState(@JvmField val ready: Boolean, @JvmField val failed: Boolean)

/** The launch screen's state as the UI state gives it; MainActivity keeps the launch screen until it is ready or failed. */
class SplashStateFlow(uiState: StateFlow<DatingUiState>, scope: CoroutineScope, isReady: (DatingUiState) -> Boolean) {
    /**
     * Eager sharing keeps the mapping running from creation, and the first value comes from the
     * current state, so the launch screen has a value at once.
     */
    @JvmField
    val flow: StateFlow<SplashState> = uiState
        .map { SplashState(isReady(it), it.loginError != null) }
        .stateIn(scope, SharingStarted.Eagerly, SplashState(isReady(uiState.value), uiState.value.loginError != null))
}

/**
 * What the app's lifecycle launches when the app stops: marks [userId] offline (the step
 * ProfileFetchJob.markUserOffline takes).
 */
fun markUserOfflineBlock(viewModel: DatingViewModel, userId: String): suspend CoroutineScope.() -> Unit = {
    ProfileFetchJob(viewModel, userId).markUserOffline()
}

package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.HttpsCallableReference
import com.google.firebase.functions.HttpsCallableResult
import com.fennoro.datingapp.DatingApp
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.AudioPartyStreamState
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.UserRole
import com.fennoro.datingapp.data.zipperFirebaseFunctions
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class DatingViewModel : ViewModel() {

    private companion object {
        private const val TAG = "DatingViewModel"
    }

    private val auth = FirebaseAuth.getInstance()

    private val _state = MutableStateFlow(DatingUiState())

    private var gameSubscription: kotlinx.coroutines.Job? = null
    private var costSubscription: kotlinx.coroutines.Job? = null
    private var battleStateFlow: kotlinx.coroutines.Job? = null
    private var coinStateFlow: kotlinx.coroutines.Job? = null
    private var profileSubscription: kotlinx.coroutines.Job? = null
    private var hostStateFlow: kotlinx.coroutines.Job? = null
    private var audienceSubscription: kotlinx.coroutines.Job? = null
    private var profileStateFlow: kotlinx.coroutines.Job? = null
    private var followStateFlow: kotlinx.coroutines.Job? = null
    private var liveSessionJob: kotlinx.coroutines.Job? = null
    private var cameraSubscription: kotlinx.coroutines.Job? = null
    private var pkStateJob: kotlinx.coroutines.Job? = null
    private var callJob2: kotlinx.coroutines.Job? = null
    private var filterStateFlow: kotlinx.coroutines.Job? = null
    private var giftJob: kotlinx.coroutines.Job? = null
    private var hostJob: kotlinx.coroutines.Job? = null
    private var outgoingCallJob: kotlinx.coroutines.Job? = null
    private var liveStateJob: kotlinx.coroutines.Job? = null

    private var currentStreamId: String? = null
    private var hostUserId: String? = null
    private var locationSynced = false
    private var lastTokenErrorAtMs: Long = 0L
    private var currentRoomId2: String? = null
    private var hasPendingCall: Boolean = false
    private var joinedAtMs = 0L
    private var giftCooldownUntil = 0L


    /**
     * Idempotent. A job is relaunched only when it is missing, finished or cancelled, so calling
     * this repeatedly never duplicates collectors.
     */
    fun ensureJobs() {
        if (gameSubscription?.isActive != true) {
            gameSubscription?.cancel()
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

    fun goLive(isAudioOnly: Boolean) {
        val before = _state.value
        val u = before.currentUser
        if (u != null && u.role == UserRole.GIRL && !u.isCallVerificationApproved) {
            _state.update {
                it.copy(
                    error = "Face verification required to start live session.",
                )
            }
            return
        }
        val firebaseUser = auth.currentUser ?: run {
            _state.update {
                it.copy(
                    error = "Sign in required to go live.",
                )
            }
            return
        }
        val uid = firebaseUser.uid
        // Update the UI state first, then sync in the background.
        val optimisticLive = !before.isLive
        val optimisticTarget = if (optimisticLive) uid else null
        val optimisticUser = u?.copy(
            isLive = optimisticLive,
            liveStreamId = optimisticTarget,
        )
        val wasLive = before.isLive
        val audioOnlyLive = optimisticLive && isAudioOnly
        // Only when starting a session: any previous session job and stream are stopped first, so
        // two sessions never run at once.
        if (optimisticLive) {
            liveSessionJob?.cancel(); liveSessionJob = null
            stopAndGoOffline()
        }
        updateIncomingCall(null)
        _state.update {
            it.copy(
                callState = CallState.IDLE,
                liveConnectionState = LiveConnectionState.CONNECTING,
            ).copy(
                isLive = !wasLive,
                currentUser = optimisticUser ?: it.currentUser,
                isLiveAudioOnly = audioOnlyLive,
                currentRoomId = optimisticTarget,
            )
        }
        // Read after the update above, so the background sync gets the seat count of the new
        // state.
        val seatSnapshot = _state.value.audioPartySeatCount
        viewModelScope.launch {
            syncLiveStatus(optimisticLive, before, audioOnlyLive, uid, optimisticTarget, optimisticUser, seatSnapshot)
        }
    }

    fun refreshOwnProfile() {
        val uid = auth.currentUser?.uid ?: return
        // Only while live. The room falls back to the user's own uid when none is set.
        if (!_state.value.isLive) return
        val roomId = _state.value.currentRoomId ?: uid
        viewModelScope.launch {
            ensureLivePublished(uid, roomId)
        }
    }

    /**
     * Saves the user's last known location when not in guest or anonymous mode.
     */
    fun loadLastLocation(context: Context) {
        // Skipped for guests and anonymous users, and when coarse location permission is not
        // granted.
        if (locationSynced) return
        val uid = auth.currentUser?.uid ?: return
        if (_state.value.isGuest || auth.currentUser?.isAnonymous == true) return

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return

        // The application context is used so the async listener does not hold on to an Activity.
        val appContext = context.applicationContext
        LocationServices.getFusedLocationProviderClient(appContext)
            .lastLocation
            .addOnSuccessListener { location ->
                location ?: return@addOnSuccessListener
                val lat = location.latitude
                val lng = location.longitude
                saveEntry(appContext, uid, lat, lng)
            }
    }

    fun restartLiveStateJob() {
        liveStateJob?.cancel()
        liveStateJob = viewModelScope.launch { observeLiveState() }
        viewModelScope.launch {
            loadChatStickers()
        }
    }

    fun refreshFilteredProfiles() {
        _state.update {
            // The current user, when present, is prepended to the profiles before ranking.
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
        val st = _state.value
        if (st.isGuest || st.currentUser?.isGuest == true) return
        val otherId = profileId.trim()
        // Refuses blank ids and the user's own id, so no chat is opened with oneself.
        if (otherId.isEmpty() || otherId == me) return
        viewModelScope.launch {
            getOrCreateConversationId(otherId, displayName)
        }
    }

    fun init(context: Context) {
        hostUserId = null
        clearSessionState()
        // Reset so the next loadLastLocation call is not skipped.
        locationSynced = false
        val appContext = context.applicationContext
        viewModelScope.launch {
            loadInitialData(appContext)
        }
    }

    fun selectProfile(profile: UserProfile, fromPipLayout: Boolean) {
        val appContext = DatingApp.appContext
        // Re-selecting the partner already being watched only bumps the nonce and returns, leaving
        // the current session running. An empty or null watched id never matches.
        if (_state.value.watchingLivePartner?.id?.trim().takeIf { !it.isNullOrEmpty() } == profile.id.trim()) {
            // Bumping the nonce lets observers that key on it treat this as a fresh watch session.
            _state.update { it.copy(liveWatchSessionNonce = it.liveWatchSessionNonce + 1) }
            viewModelScope.launch { notifyLiveWatchRestarted() }
            return
        }
        stopAndGoOffline()
        stopWatchingLive()
        currentStreamId = null
        joinedAtMs = 0L
        giftCooldownUntil = 0L
        // Per-stream UI state is reset so comments, gifts and seat data from the previous host
        // never show for the new one.
        _state.update {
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
                audioPartyStreamState = AudioPartyStreamState(),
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
        // The current wall-clock time, passed to observeBattle as its deadline argument.
        val battleDeadline = System.currentTimeMillis()
        callJob2 = viewModelScope.launch { observeBattle(hostUid, battleDeadline) }
        hostStateFlow?.cancel()
        hostStateFlow = viewModelScope.launch { observeHostProfile(hostUid) }
        battleStateFlow = viewModelScope.launch { observeBattleState(hostUid) }
        profileStateFlow = viewModelScope.launch { observeLiveComments(hostUid) }
        pkStateJob?.cancel()
        pkStateJob = viewModelScope.launch { observePkState(hostUid) }
        if (fromPipLayout) {
            viewModelScope.launch { recordLiveVisit(appContext, profile) }
        }
    }

    /**
     * Returns null when the channel is blank, no user is signed in or the backend fails. Coroutine
     * cancellation is rethrown rather than turned into null.
     */
    suspend fun getAgoraToken(channelName: String, isPublisher: Boolean): String? {
        val channel = channelName.trim()
        if (channel.isEmpty()) return null
        val uid = auth.currentUser?.uid?.trim() ?: ""
        if (uid.isEmpty()) return null
        // Agora needs a positive non-zero numeric uid.
        val agoraUid = if (uid.isEmpty()) {
            1
        } else {
            // The sign bit is masked off so the uid is non-negative, e.g. a hashCode of -5 becomes
            // 2147483643. A hashCode of 0 is mapped to 1 first.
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
            val data = result.data as? Map<*, *> ?: return null
            val token = data["token"] as? String
            // A blank token is treated the same as no token.
            if (token != null && !token.isBlank()) token else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "getAgoraToken", e)
            if ((e as? FirebaseFunctionsException)?.code == FirebaseFunctionsException.Code.FAILED_PRECONDITION) {
                // elapsedRealtime is monotonic, so changing the wall clock cannot reopen or extend
                // the 15-second window.
                val now = SystemClock.elapsedRealtime()
                // Show the configuration error at most once every 15 seconds.
                if (now - lastTokenErrorAtMs >= 15000L) {
                    lastTokenErrorAtMs = now
                    val message = DatingApp.appContext?.getString(R.string.agora_token_backend_not_configured)
                        ?: "Agora token backend is not configured (set AGORA_APP_ID and AGORA_APP_CERTIFICATE on getAgoraToken)."
                    _state.update { it.copy(callError = message) }
                }
            }
            null
        }
    }

    fun initiateCall(receiverId: String, isVideoCall: Boolean) {
        val targetId = receiverId.trim()
        // The literal placeholder "{userId}" is rejected as well as blank ids.
        if (targetId.isBlank() || targetId == "{userId}") {
            Log.e("CHAT_DEBUG", "initiateCall: invalid receiverId='$receiverId'")
            _state.update { it.copy(error = "Invalid call target.") }
            return
        }
        val current = _state.value
        // A second call is refused while one is active or pending.
        if (current.isInCall || current.activeCall != null) {
            _state.update { it.copy(callError = "You are already in a call") }
            return
        }
        val uid = auth.currentUser?.uid ?: return
        outgoingCallJob?.cancel()
        viewModelScope.launch {
            placeCall(uid, targetId, isVideoCall)
        }
    }


}

package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.UserProfile
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class DatingViewModel(
    private val auth: FirebaseAuth,
    private val authRepository: AuthLogoutHelper
) : ViewModel() {

    private val stateFlow = MutableStateFlow(DatingUiState())
    val publicUiState: StateFlow<DatingUiState> = stateFlow.asStateFlow()
    private var autoPlayJob: Job? = null

    private var isMatchActive = false
    private var hostJob: Job? = null
    private var filterStateFlow: Job? = null
    private var coinStateFlow: Job? = null
    private var blockedUserIds2: Set<String>? = null
    private var activeJob: Job? = null
    private var callJob2: Job? = null
    private var boostStateFlow: Job? = null
    private var mediaController: MediaListener? = null
    private var hostUserId: String? = null
    private var lastError: String? = null

    suspend fun updateSignInEmail(newEmail: String) {
        val user = auth.currentUser ?: return
        val normalized = newEmail.trim()
        if (normalized.isEmpty()) return
        // Emails that differ only in case or surrounding spaces count as unchanged, so no request
        // is sent.
        if (normalized.equals(user.email.orEmpty().trim(), ignoreCase = true)) return

        // Prefer the verification link flow; fall back to a direct update when it is unavailable.
        val pendingVerification = try {
            // Any failure here, not only an unsupported flow, sends the code to the direct update
            // below.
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
            // A failed direct update is only reported through errorMessage; the function still
            // returns normally and reloads the user.
            try {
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

    fun startCallSession(callRemainingSeconds: Int?) {
        val isWebRtcCall = stateFlow.value.isWebRtcCall
        val motionState = ConnectionState.CONNECTING
        callJob2?.cancel()
        val stateValue = stateFlow.value
        startChat(this.findOpponentId(stateValue))
        // Zero or negative remaining seconds are treated like null, so the billing path below is
        // skipped.
        val activeCallSeconds = callRemainingSeconds?.takeIf { it > 0 }
        val isStreamer = stateValue.webRtcCallIsStreamer
        val activeCallPartner = stateValue.activeCallPartner
        val firebaseUid = auth.currentUser?.uid
        // Billing starts only for a streamer with a known partner, a signed-in user and a call
        // that is not a free teaser; every other case reloads user data instead.
        if (
            activeCallSeconds != null &&
            isStreamer &&
            activeCallPartner != null &&
            firebaseUid != null &&
            !stateValue.isFreeTeaserCall
        ) {
            // Partner prices win over the defaults: with no custom prices a video call uses 1500
            // per minute and an audio call 1000.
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
            loadCurrentUserData()
        }
        // PK ids are captured here because the state update below sets pkBattleSession to null.
        val state = stateFlow.value
        val pkSession = state.pkBattleSession
        val pkHostId = pkSession?.hostUserId?.trim().orEmpty()
        var pkGuestId = pkSession?.guestUserId?.trim()
        // A missing guest id becomes an empty string; only the host id decides whether cleanup
        // runs.
        if (pkGuestId == null) {
            pkGuestId = ""
        }
        this.isMatchActive = false
        // Listeners are cancelled before the reset so they cannot write stale values back into the
        // cleared state.
        this.cancelListenerJobs()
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
            // Bumping the nonce changes the state even when the other fields already match; the
            // block uses elapsedRealtime, so clock changes do not shorten the 520 ms window.
            if (isWebRtcCall) {
                // Tear down the remote WebRTC view and keep it from remounting for a short moment.
                ended.copy(
                    pkRemoteWebRtcTeardownNonce = it.pkRemoteWebRtcTeardownNonce + 1,
                    skipWebRtcRemoteGraceOnce = true,
                    webRtcBlockRemoteMountUntilMs = SystemClock.elapsedRealtime() + 520L
                )
            } else {
                ended.copy(liveParticipants = emptyList())
            }
        }
        // Cleanup runs only when the ended session had a host id.
        if (!pkHostId.isBlank()) {
            viewModelScope.launch(
                block = PkSessionCleanupCoroutine(this, pkHostId, pkGuestId, null, if (isWebRtcCall) 5 else 3)
            )
        }
    }

    fun endPkBattle() {
        val value = stateFlow.value
        val pkSession = value.pkBattleSession
        // Read before the update below clears pkBattleSession.
        val pkHostId = pkSession?.hostUserId?.trim().orEmpty()
        val pkGuestId = pkSession?.guestUserId?.trim().orEmpty()
        val currentProfile = value.currentUser
        startChat(this.findOpponentId(value))
        // Go back to the room that hosted the battle, falling back to the user's own id.
        val roomId = value.pkOriginalRoomId
            ?: value.liveRoomId
            ?: currentProfile?.id
            ?: auth.currentUser?.uid
            ?: UUID.randomUUID().toString()
        this.cancelListenerJobs()
        // Without a current profile the state keeps its existing user and no solo restore is
        // launched.
        val soloProfile = currentProfile?.copy(isLive = true, liveRoomId = roomId)
        stateFlow.update {
            it.copy(
                currentUser = soloProfile ?: it.currentUser,
                callState = CallState.IDLE,
                isLiveStreaming = true,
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
            viewModelScope.launch(block = PkSessionCleanupCoroutine(this, pkHostId, pkGuestId, null, 4))
        }
    }

    fun toggleFollow(user: UserProfile) {
        // A toggle is ignored while the previous follow request is still running, so requests
        // never overlap.
        if (boostStateFlow?.isActive == true) return
        val uid = auth.currentUser?.uid ?: return
        if (stateFlow.value.isLoading) return
        if (stateFlow.value.currentUser?.isGuest == true) return
        if (uid == user.id) return
        val currentProfile = stateFlow.value.currentUser ?: return
        // The user counts as followed if either the following ids or the followed profiles list
        // says so.
        val isFollowing =
            currentProfile.followingIds.toSet().contains(user.id) ||
                stateFlow.value.followedProfiles.any { it.id == user.id }
        val profiles = stateFlow.value.profiles
        val followingIds =
            if (!isFollowing) {
                // Keeps followingIds free of duplicates.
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
                // The target's follower list gets the same optimistic change, with the signed-in
                // uid added at most once.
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
            normalizeState(it.copy(currentUser = updatedProfile, profiles = updatedProfiles))
        }
        // The runner receives the profile and list from before the optimistic change as well as
        // the new follow flag.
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
}
